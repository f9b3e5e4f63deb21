// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package measurement;

public class ServiceClient {
    public Object host;
    public MeasurementService service;
    public void checkOnWorkerThread() {}
    public void checkInitialized() {}
    public EventContext buildContext(boolean b) { return new EventContext(); }
    public void runOnService(ads.ServiceCallRunnable r) {}
    public void sendEvent(MeasurementService s, EventParcel e, EventContext c) {}
    public void sendConditionalProperty(MeasurementService s, ConditionalProperty p, EventContext c) {}
    public void onDispatched() {}
}
