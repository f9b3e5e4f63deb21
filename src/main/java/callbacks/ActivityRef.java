package callbacks;

/**
 * The screen that a download dialog reports back to.
 */
public interface ActivityRef {
}
