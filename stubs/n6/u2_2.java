// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class u2_2 {
    public final String a;
    private final Object d;
    public u2_2(String key, Object dflt) { a = key; d = dflt; }
    public Object a(Object v) { return v == null ? d : v; }
}
