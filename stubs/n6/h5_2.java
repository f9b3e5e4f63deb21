// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class h5_2 {
    public final com.google.android.gms.measurement.internal.c_2.P<Long> j = new com.google.android.gms.measurement.internal.c_2.P<>(0L);
    public h5_2(u5_2 s) {}
    public void h() {}
}
