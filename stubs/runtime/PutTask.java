// Stand-in for the store runtime's put: stores key = data and keeps extra as a row.
package runtime;

import android.os.Bundle;

public class PutTask implements Runnable {
    private final TaskRunner store;
    private final String key;
    private final String data;
    private final Bundle extra;

    public PutTask(TaskRunner store, String key, String data, Bundle extra) {
        this.store = store;
        this.key = key;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void run() {
        store.values.put(key, data);
        store.lastKey = key;
        store.lastValue = data;
        if (extra != null) store.rows.add(extra);
    }
}
