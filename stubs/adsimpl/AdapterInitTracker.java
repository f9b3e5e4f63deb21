// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package adsimpl;

public class AdapterInitTracker {
    public boolean done;
    public long startTime;
    public final java.util.Map<String, InitStatus> statuses = new java.util.HashMap<>();
    public Result result;
    public interface Result { void setException(Exception e); }
}
