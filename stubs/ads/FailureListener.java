// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package ads;

public interface FailureListener {
    void onFailure(b6.zj error);
}
