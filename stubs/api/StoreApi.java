// Stand-in for the store interface that PrefStore implements.
package api;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public interface StoreApi {
    void removeKey(String key);

    void putData(String key, String data, Bundle extra);

    String readToken();

    void removeEntry(String value);

    String readEntry();

    String readKey();

    String readState();

    void write(Bundle data);

    int getIndex(String key);

    long count();

    List<Bundle> query(String query, String args);

    Map<String, Object> queryMap(String columnName, String value, boolean entries);

    void update(String table, String column, Bundle values);
}
