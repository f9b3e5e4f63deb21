// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package app.ads.bridge;

public class AdDispatchTask implements Runnable {
    public AdDispatchTask(Object notifier) {}
    public void run() {}
}
