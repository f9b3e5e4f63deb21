// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package b6;

public class p21 {
    public Adapter a;
    public boolean a() { return false; }
    public interface Adapter { boolean H() throws Exception; void u3(z5.b_2<android.content.Context> context, com.google.android.gms.internal.ads.m3_2 listener, java.util.List<String> ids) throws Exception; }
}
