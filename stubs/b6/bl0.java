// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class bl0 {
    public Reporter a;
    public Info b;
    public Source d;
    public static class Reporter { public void d(Object f, String kind, boolean container) {} }
    public static class Info { public Object f; }
    public static class Source { public Object h() { return null; } public int t() { return 0; } }
}
