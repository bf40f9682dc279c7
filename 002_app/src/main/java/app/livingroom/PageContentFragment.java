package app.livingroom;

import android.view.ViewGroup;

/**
 * A page shown inside a multi-page popover or story: it may handle back itself, and hears when the
 * popover is about to close and has closed.
 */
public interface PageContentFragment {
    /** True when the page handled back itself, so its host does nothing more. */
    boolean onBackPressed();

    void onBeforeClose();

    void onClose();

    /** The view the page scrolls its content in, or null while it has none. */
    ViewGroup getContentScrollView();
}
