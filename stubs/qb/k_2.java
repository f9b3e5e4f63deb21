// Stand-in for Kotlin's StringsKt.contains$default, handed on to kotlin-stdlib.
package qb;

public final class k_2 {
    /** Whether text contains other; mask is the Kotlin default-argument mask (unused here). */
    public static boolean l(String text, String other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
