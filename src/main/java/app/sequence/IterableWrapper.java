/*
 * Adapts a Sequence to java.lang.Iterable for for-each loops; each iterator() call delegates to
 * the wrapped sequence.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IterableWrapper implements Iterable<Object>, KMappedMarker {

    public final Sequence source;

    public IterableWrapper(Sequence sequence) {
        this.source = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.source.iterator();
    }
}
