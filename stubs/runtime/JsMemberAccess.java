// Stand-in for a JS interpreter's member access expression (obj.name).
package runtime;

public class JsMemberAccess extends JsValue {
    public final String name;

    public JsMemberAccess(String name) {
        super(name);
        this.name = name;
    }
}
