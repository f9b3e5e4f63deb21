// Stand-in for Play services dynamic-object wrapper (not available here): only the members this app calls.
package z5;

public class b_2<T> {
    public b_2(T value) {}
}
