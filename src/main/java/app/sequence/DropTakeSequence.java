/*
 * Lazily skips the first count elements of a source sequence. Each iterator() call builds its own
 * SkippingIterator, which discards those elements on its first hasNext or next. drop merges a
 * further skip into one wrapper over the same source instead of nesting wrappers. count is fixed
 * at construction and must be non-negative.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class DropTakeSequence<T> implements Sequence<T>, DropSequence<T> {
    public final int count;

    public final Sequence<T> source;

    public DropTakeSequence(Sequence<? extends T> sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.source = (Sequence<T>) sequence;
        this.count = count;
        if (count >= 0) {
        } else {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + '.');
        }
    }

    @Override
    public Sequence<T> drop(int n) {
        int newCount = this.count + n;
        // Adds n to the existing skip, so drop(2) on a count of 3 yields one sequence over source
        // with count 5; when the int sum overflows to negative, it wraps this sequence with count
        // n instead.
        return newCount < 0 ? new DropTakeSequence<>(this, n) : new DropTakeSequence<>(this.source, newCount);
    }

    @Override
    public Iterator<T> iterator() {
        final class SkippingIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> iterator;

            public int remaining;

            public SkippingIterator(DropTakeSequence<T> dropTakeSequence) {
                this.iterator = dropTakeSequence.source.iterator();
                this.remaining = dropTakeSequence.count;
            }

            /**
             * Consumes up to remaining elements and stops early if the source runs out, which
             * leaves hasNext false; once remaining reaches zero, later calls skip nothing.
             */
            public final void skipRemaining() {
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    remaining--;
                }
            }

            @Override
            public boolean hasNext() {
                skipRemaining();
                return iterator.hasNext();
            }

            @Override
            public T next() {
                skipRemaining();
                return iterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new SkippingIterator(this);
    }
}
