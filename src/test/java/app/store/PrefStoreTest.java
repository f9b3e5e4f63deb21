/*
 * Checks that PrefStore's writes, reads, deletes and queries reach its backing store, run through
 * a TaskRunner.
 */
package app.store;

import static org.junit.Assert.*;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runtime.TaskRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefStoreTest {
    @Test
    public void writesReadsAndDeletesReachTheStore() {
        TaskRunner runner = new TaskRunner();
        PrefStore store = new PrefStore(runner);
        store.putData("a", "1", null);
        store.putData("b", "2", null);
        // After two puts, the reads are expected to return the second pair, with b at index 1.
        assertEquals("b", store.readKey());
        assertEquals("2", store.readEntry());
        assertEquals(1, store.getIndex("b"));
        assertNotNull(store.readToken());
        Bundle row = new Bundle();
        row.putString("name", "x");
        store.write(row);
        store.removeKey("a");
        store.removeEntry("2");
        // After key a and entry 2 are removed, the state is expected to read as an empty JSON
        // object with a count of 0. The Bundle row written earlier is still found by query.
        assertEquals("{}", store.readState());
        assertEquals(0, store.count());
        assertEquals(1, store.query("name", "x").size());
    }
}
