// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class o1_2 {
    public static final ClassLoader a = o1_2.class.getClassLoader();
}
