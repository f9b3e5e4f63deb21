// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package measurement;

public class ReferrerHandler {
    public com.google.android.gms.measurement.internal.d_2 service;
    public Owner owner;
    public boolean hasCachedReferrer() { return false; }
    public boolean isCacheExpired() { return false; }
    public static class Owner { public Object host; public Campaigns campaignTracker = new Campaigns(); public void checkOnWorkerThread() {} public void logEvent(String origin, String name, android.os.Bundle params) {} public void setReferrer(String r) {} }
    public static class Campaigns { public void record(String origin, android.os.Bundle params) {} }
}
