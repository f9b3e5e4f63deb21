// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package a5;

public class c_2 {
    public void a(Object status) {}
}
