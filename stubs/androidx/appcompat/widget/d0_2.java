// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package androidx.appcompat.widget;

public class d0_2 {
    public Object o;
}
