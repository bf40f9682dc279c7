/*
 * Posted task that finds the view holding accessibility focus inside the editor's preview and
 * scrolls to it.
 */
package app.livingroom;

import android.view.View;

public final class ScrollToFocusRunnable implements Runnable {
    public final AvatarEditorFragment fragment;
    @Override
    public final void run() {
        View targetView = AccessibilityAnnouncer.findAccessibilityFocus(this.fragment.previewView);
        // When no view inside the preview has accessibility focus, nothing scrolls.
        if(targetView != null) {
            AccessibilityAnnouncer.scrollToFocus(targetView);
        }
    }


    public ScrollToFocusRunnable(AvatarEditorFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public static final String __redex_internal_original_name = "com.facebook.fbavatar.FbAvatarEditorFragment$11";
}
