// Stand-in for the key-value store runtime behind PrefStore: values and rows kept in memory; queued tasks run on one worker thread.
package runtime;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskRunner {
    public final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "store");
        thread.setDaemon(true);
        return thread;
    });
    final Map<String, String> values = Collections.synchronizedMap(new LinkedHashMap<>());
    final List<Bundle> rows = new CopyOnWriteArrayList<>();
    final String token = UUID.randomUUID().toString();
    volatile String lastKey;
    volatile String lastValue;

    /** Insertion position of key, -1 when absent. */
    public int getIndex(String key) {
        synchronized (values) {
            return new ArrayList<>(values.keySet()).indexOf(key);
        }
    }

    public long count() {
        return values.size();
    }

    /** Rows whose string under key equals value. */
    public List<Bundle> query(String key, String value) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle row : rows) if (value.equals(row.getString(key))) result.add(row);
        return result;
    }

    /** Values whose key starts with prefix; unless all, only those equal to value. */
    public Map<String, Object> queryMap(String prefix, String value, boolean all) {
        Map<String, Object> result = new LinkedHashMap<>();
        synchronized (values) {
            for (Map.Entry<String, String> e : values.entrySet()) {
                if (e.getKey().startsWith(prefix) && (all || e.getValue().equals(value))) result.put(e.getKey(), e.getValue());
            }
        }
        return result;
    }

    /** Sets key to the string under column in values. */
    public void update(String key, String column, Bundle values) {
        this.values.put(key, values.getString(column));
    }
}
