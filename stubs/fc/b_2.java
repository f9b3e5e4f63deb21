// Stand-in for okio's hex digit table.
package fc;

public final class b_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();
}
