// Stand-in for a JS interpreter's scope: named values.
package runtime;

import java.util.HashMap;
import java.util.Map;

public class JsScope {
    public final Map<String, JsValue> values = new HashMap<>();

    public boolean has(String name) {
        return values.containsKey(name);
    }

    public JsValue get(String name) {
        return values.get(name);
    }
}
