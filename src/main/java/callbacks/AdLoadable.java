package callbacks;

/**
 * Calls from a pager or host into the screen it shows: its page was selected, its banner may show,
 * a request found nothing, its image was tapped.
 */
public interface AdLoadable {
    /**
     * Each method does nothing unless the implementing screen overrides it.
     */
    default void onPageSelected() {}
    default void showBanner() {}
    default void onEmptyResult() {}
    default void onImageTapped() {}
}
