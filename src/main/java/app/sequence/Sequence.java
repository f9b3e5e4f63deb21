package app.sequence;

import java.util.Iterator;

/**
 * A lazily iterated series of values; each iterator call starts a new pass.
 */
public interface Sequence<T> {
    /**
     * Returns a new iterator on every call, so two passes never share a position.
     */
    Iterator<T> iterator();
}
