// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package adsimpl;

public class AdShieldInitializer {
    public static final android.os.ConditionVariable readyCondition = new android.os.ConditionVariable();
    public static ShieldLogger logger;
    public Boolean enabled;
    public ads.SignalCollector owner;
}
