// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package app.ads.bridge;

public interface j0_2 {
    boolean zze(z5.a_2 wrapper, String a, String b);
    void zzf(z5.a_2 wrapper);
}
