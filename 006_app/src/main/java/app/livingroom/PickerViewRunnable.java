/*
 * Runnable that looks up either the grid view or the carousel view under the controller's root
 * view, chosen by gridMode, and makes an accessibility announcement for the view it finds.
 */
package app.livingroom;

import android.view.View;

public final class PickerViewRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.media.picker.controller.view.MediaPickerViewController$2";

    public final boolean gridMode;
    public final MediaPickerViewController viewController;

    public PickerViewRunnable(MediaPickerViewController mediaPickerViewController, boolean z) {
        this.viewController = mediaPickerViewController;
        this.gridMode = z;
    }

    @Override
    public final void run() {
        // The root view is read when run executes, not when the runnable is built.
        View viewFinder = ViewFinder.findView(this.viewController.rootView, this.gridMode ? "grid" : "carousel");
        // When no view matches, run does nothing.
        if (viewFinder != null) {
            AccessibilityAnnouncer.announce(viewFinder);
        }
    }
}
