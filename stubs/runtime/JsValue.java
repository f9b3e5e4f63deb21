// Stand-in for a JS interpreter's value: wraps a Java value.
package runtime;

public class JsValue {
    public static final JsValue TRUE = new JsValue(true);
    public static final JsValue FALSE = new JsValue(false);
    public final Object value;

    public JsValue(Object value) {
        this.value = value;
    }

    public String asString() {
        return String.valueOf(value);
    }
}
