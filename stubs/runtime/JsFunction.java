// Stand-in for a JS interpreter's callable value.
package runtime;

import env.JsEnvironment;
import java.util.List;

public abstract class JsFunction extends JsValue {
    protected JsFunction() {
        super(null);
    }

    public abstract JsValue call(JsEnvironment environment, List<JsValue> args);
}
