// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package listeners;

public interface CompletionListener {
    void onComplete();
}
