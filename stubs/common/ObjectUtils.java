// Stand-in for Play services common helpers (not available here): only the members this app calls.
package common;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) { return java.util.Objects.equals(a, b); }
    public static final class ToStringBuilder { private final StringBuilder sb; private int n; public ToStringBuilder(Object o) { sb = new StringBuilder(o.getClass().getSimpleName()).append('{'); } public ToStringBuilder add(String k, Object v) { sb.append(n++ == 0 ? "" : ", ").append(k).append('=').append(v); return this; } public String toString() { return sb + "}"; } }
}
