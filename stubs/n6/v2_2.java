// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class v2_2 {
    public static final Object M = null;
    public static final Object N = null, h0 = null, o0 = null;
    public static final u2_2 O = new u2_2("measurement.upload.sampling_rate", 1.0);
}
