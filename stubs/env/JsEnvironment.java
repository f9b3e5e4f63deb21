// Stand-in for a JS interpreter's environment: a value evaluates to itself.
package env;

import runtime.JsValue;

public class JsEnvironment {
    public JsValue evaluate(JsValue value) {
        return value;
    }
}
