// Stand-in for Play services' Objects.equal: null-safe equality.
package s5;

public final class i_2 {
    public static <T> boolean a(T a, T b) {
        return java.util.Objects.equals(a, b);
    }
}
