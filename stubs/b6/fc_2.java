// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class fc_2 {
    public android.util.SparseArray<Item> z = new android.util.SparseArray<>();
    public interface Item { void f(); }
}
