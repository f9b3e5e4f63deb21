// Stand-in for the store runtime's row task: adds a row, or answers the store's token.
package runtime;

import android.os.Bundle;

public class ReadTask implements Runnable {
    private final TaskRunner store;
    private final Bundle row;
    private final ResultFuture result;

    public ReadTask(TaskRunner store, Bundle row) {
        this.store = store;
        this.row = row;
        this.result = null;
    }

    public ReadTask(TaskRunner store, ResultFuture result) {
        this.store = store;
        this.row = null;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null) result.set(store.token);
        else store.rows.add(row);
    }
}
