// Stand-in for Play Asset Delivery internals (not available here): only the members this app calls.
package x7;

public class r1_2 {
    public T a;
    public interface T { void b(String name, int status, long size); }
}
