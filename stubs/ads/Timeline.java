// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package ads;

public class Timeline {
    public static final Object DEFAULT = new Object();
    public Timeline(long durationUs) {}
}
