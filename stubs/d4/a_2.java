// Stand-in for Kotlin's null-check intrinsics (checkNotNullParameter / checkNotNullExpressionValue), handed on to kotlin-stdlib.
package d4;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    /** A null value for an expression throws NullPointerException. */
    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A null value for a parameter throws NullPointerException. */
    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
