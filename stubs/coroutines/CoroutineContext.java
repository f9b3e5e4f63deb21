// Stand-in for Kotlin's CoroutineContext: elements found by their key.
package coroutines;

import java.util.HashMap;
import java.util.Map;

public class CoroutineContext {
    public interface Key<E> {
    }

    private final Map<Key<?>, Object> elements = new HashMap<>();

    /**
     * This changes this context, whereas Kotlin's contexts are immutable and plus returns a new
     * one.
     */
    public <E> CoroutineContext with(Key<E> key, E element) {
        elements.put(key, element);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(Key<E> key) {
        return (E) elements.get(key);
    }
}
