// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package ads;

public interface TemplateListener {
    void onAdLoaded(Object ad) throws android.os.RemoteException;
}
