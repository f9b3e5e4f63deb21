/*
 * Holds one shared array of thirteen attribute ids; being public, its elements stay writable.
 */
package app.util2;

public final class StyleableAttrs {
    public static final int[] attrIds = {16843071, 16843072, 2130968711, 2130968712, 2130968713, 2130968715, 2130968716,
            2130968717, 2130968844, 2130968845, 2130968847, 2130968848, 2130968850};
}
