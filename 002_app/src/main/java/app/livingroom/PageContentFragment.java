package app.livingroom;

/**
 * A page shown inside a multi-page popover or story: it may handle back itself, and hears when the
 * popover is about to close and has closed.
 */
public interface PageContentFragment {
    /** True when the page handled back itself, so its host does nothing more. */
    boolean onBackPressed();

    void onBeforeClose();

    void onClose();
}
