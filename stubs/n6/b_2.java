// Stand-in for Google Analytics for Firebase measurement internals (not available here): only the members this app calls.
package n6;

public class b_2 {
    public b_2(String appId, String origin, x5_2 property, long created, boolean active, String trigger, r_2 timedOut, long timeout, r_2 triggered, long ttl, r_2 expired) {}
}
