// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class l_2 {
    public l_2(com.google.android.gms.measurement.internal.d_2 host) {}
    public void j() {}
}
