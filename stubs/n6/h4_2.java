// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class h4_2 {
    public void a() {}
    public Poster c() { return new Poster(); }
    public static class Poster { public void p(Runnable r) {} }
}
