package callbacks;

/**
 * Runs after an interstitial: dismissed or closed when one showed, failed when none could show.
 * Each caller overrides the pair it needs.
 */
public interface AdCallback {
    /**
     * All are no-ops by default, so a method a caller does not override is skipped.
     */
    default void onAdClosed() {}
    default void onAdDismissed() {}
    default void onAdFailed(int errorCode) {}
    default void onDismissed() {}
    default void onFailed(int errorCode) {}
}
