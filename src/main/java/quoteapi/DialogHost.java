package quoteapi;

/**
 * The screen that owns a dialog whose button NoOpClickListener serves.
 */
public interface DialogHost {
}
