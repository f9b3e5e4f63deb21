// Stand-in for a JS interpreter's environment: evaluates a name against its globals, other values to themselves.
package env;

import runtime.JsMemberAccess;
import runtime.JsScope;
import runtime.JsValue;

public class JsEnvironment {
    public final JsScope globals = new JsScope();

    public JsValue evaluate(JsValue value) {
        if (value instanceof JsMemberAccess && globals.has(((JsMemberAccess) value).name)) {
            return globals.get(((JsMemberAccess) value).name);
        }
        return value;
    }
}
