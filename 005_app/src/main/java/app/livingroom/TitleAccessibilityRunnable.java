/*
 * Posted by updatePage 500 ms after a real page change. It looks inside lithoView for the view
 * tagged view_tag_main_card_title and requests accessibility focus on it, doing nothing when no
 * such view is found.
 */
package app.livingroom;

import android.view.View;

public final class TitleAccessibilityRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.fbavatar.FbAvatarEditorFinishFragment$3";
    public final AvatarEditorFinishFragment fragment;

    public TitleAccessibilityRunnable(AvatarEditorFinishFragment avatarEditorFinishFragment) {
        this.fragment = avatarEditorFinishFragment;
    }

    @Override
    public final void run() {
        View findViewById = ViewFinder.findViewWithTag(this.fragment.lithoView, "view_tag_main_card_title");
        if (findViewById != null) {
            AccessibilityAnnouncer.requestAccessibilityFocus(findViewById);
        }
    }
}
