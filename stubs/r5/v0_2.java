// Stand-in for Play services API-client internals (not available here): only the members this app calls.
package r5;

public class v0_2 {
    public static com.google.android.gms.common.api.a_2.a_3<o6.d_2, o6.a_2> t;
    public u0_2 s;
    public java.util.Set<com.google.android.gms.common.api.Scope> p;
    public R r;
    public interface R { void q(); }
}
