// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package ads;

public class ServiceCallRunnable implements Runnable {
    public ServiceCallRunnable(measurement.ServiceClient c, java.util.concurrent.atomic.AtomicReference<?> r, String key, String value, measurement.EventContext e, boolean b) {}
    public ServiceCallRunnable(measurement.ServiceClient c, String key, String value, measurement.EventContext e, boolean b, remote.RemoteCallback r) {}
    public void run() {}
}
