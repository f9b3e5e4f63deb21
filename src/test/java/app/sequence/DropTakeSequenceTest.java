/*
 * Tests DropTakeSequence against a source that yields 0 to 4 and counts each next() call in
 * pulled, so laziness and skipping can be measured.
 */
package app.sequence;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class DropTakeSequenceTest {
    private final int[] pulled = {0};
    private final Sequence<Integer> source = () -> new Iterator<Integer>() {
        int i;
        @Override public boolean hasNext() { return i < 5; }
        @Override public Integer next() { pulled[0]++; return i++; }
    };

    @Test
    public void dropMergesCountsAndSkipsLazily() {
        // Dropping 2 from a drop-1 sequence merges into one DropTakeSequence over the same source
        // with count 3. Nothing is pulled until next(), which pulls 0, 1 and 2 to skip them and
        // then 3: four pulls in all.
        DropTakeSequence<Integer> merged = (DropTakeSequence<Integer>) new DropTakeSequence<>(source, 1).drop(2);
        assertSame(source, merged.source);
        assertEquals(3, merged.count);
        Iterator<Integer> it = merged.iterator();
        assertEquals(0, pulled[0]);
        assertEquals(3, (int) it.next());
        assertEquals(4, pulled[0]);
        // A count of 9 is larger than the five elements, so the iterator is empty.
        assertFalse(new DropTakeSequence<>(source, 9).iterator().hasNext());
        // an overflowing sum wraps instead of merging
        assertNotSame(source, ((DropTakeSequence<Integer>) merged.drop(Integer.MAX_VALUE)).source);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeCountThrows() {
        new DropTakeSequence<>(source, -1);
    }

    @Test
    public void iterableWrapperStartsAFreshPassEachTime() {
        // Each for loop calls iterator() again, so both passes skip 0 to 2 and yield 3 and 4.
        IterableWrapper wrapper = new IterableWrapper(new DropTakeSequence<>(source, 3));
        List<Object> seen = new ArrayList<>();
        for (Object o : wrapper) seen.add(o);
        for (Object o : wrapper) seen.add(o);
        assertEquals(Arrays.asList(3, 4, 3, 4), seen);
    }
}
