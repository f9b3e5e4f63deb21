// Stand-in for Play Asset Delivery internals (not available here): only the members this app calls.
package x7;

public class e1_2 {
    public B b;
    public Object c;
    public interface B { void a(Object c, android.content.Intent i); }
}
