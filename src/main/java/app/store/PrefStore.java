/*
 * Implements StoreApi on top of a TaskRunner. Writes and deletes are queued on the runner's
 * executor and return at once. Reads create a ResultFuture, queue a task that fills it, and block
 * the caller until it is filled or the wait passes. getIndex, count, query, queryMap and update
 * call the runner directly on the caller's thread.
 */
package app.store;

import android.os.Bundle;

import runtime.DeleteEntryTask;
import runtime.DeleteTask;
import runtime.PutTask;
import runtime.QueryTask;
import runtime.ReadTask;
import runtime.ResultFuture;
import runtime.TaskRunner;

import java.util.List;
import java.util.Map;

import api.StoreApi;

public final class PrefStore implements StoreApi {

    /**
     * Every queued task receives this same runner, so all of them share its executor and state.
     */
    public final TaskRunner store;

    public PrefStore(TaskRunner store) {
        this.store = store;
    }

    @Override
    public final void removeKey(String key) {
        // Returns before the deletion runs; any later read relies on the executor's ordering to
        // see it.
        store.executor.execute(new DeleteTask(store, key));
    }

    @Override
    public final void putData(String key, String data, Bundle extra) {
        store.executor.execute(new PutTask(store, key, data, extra));
    }

    @Override
    public final String readToken() {
        ResultFuture result = new ResultFuture();
        store.executor.execute(new ReadTask(store, result));
        // The caller's thread blocks here. This read waits 50, a tenth of the 500 the other reads
        // allow.
        return result.awaitString(50L);
    }

    @Override
    public final void removeEntry(String value) {
        store.executor.execute(new DeleteEntryTask(store, value));
    }

    @Override
    public final String readEntry() {
        ResultFuture result = new ResultFuture();
        store.executor.execute(new DeleteEntryTask(store, result));
        // Blocks the calling thread until the queued task fills the future or the wait of 500
        // ends.
        return result.awaitString(500L);
    }

    @Override
    public final String readKey() {
        ResultFuture result = new ResultFuture();
        store.executor.execute(new DeleteTask(store, result));
        return result.awaitString(500L);
    }

    @Override
    public final String readState() {
        ResultFuture result = new ResultFuture();
        store.executor.execute(new QueryTask(store, result));
        return result.awaitString(500L);
    }

    @Override
    public final void write(Bundle data) {
        // Fire-and-forget, like the other writes: the Bundle is handed to a task and the call
        // returns immediately.
        store.executor.execute(new ReadTask(store, data));
    }

    @Override
    public final int getIndex(String key) {
        // Runs synchronously on the calling thread, without going through the executor.
        return store.getIndex(key);
    }

    @Override
    public final long count() {
        return store.count();
    }

    @Override
    public final List<Bundle> query(String query, String args) {
        final List<Bundle> result = store.query(query, args);
        return result;
    }

    @Override
    public final Map<String, Object> queryMap(String columnName, String value,
            boolean entries) {
        final Map<String, Object> data = store.queryMap(columnName, value, entries);
        return data;
    }

    @Override
    public final void update(String table, String column, Bundle values) {
        store.update(table, column, values);
    }
}
