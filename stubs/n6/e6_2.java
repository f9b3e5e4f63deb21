// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class e6_2 {
    public com.google.android.gms.measurement.internal.d_2 a;
    public boolean b() { return false; }
    public boolean c() { return false; }
}
