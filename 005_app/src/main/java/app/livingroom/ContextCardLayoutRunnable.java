/*
 * Deferred step of the context-card plugin that shifts a container view by 0 and by the card
 * LithoView's current height.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.LithoView;

public final class ContextCardLayoutRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.feed.video.fullscreen.ContextCardAdFullscreenPortraitPlugin$1";

    public final ContextCardAdFullscreenPortraitPlugin plugin;

    public final View view;

    @Override
    public final void run() {
        LithoView lithoView = plugin.lithoView;
        // The plugin's lithoView is read when the runnable runs, not when it was posted. If the
        // field is null by then, the shift is skipped.
        if (lithoView != null) {
            AdBreakViewAnimator.shiftView(view, 0, lithoView.getHeight());
        }
    }

    public ContextCardLayoutRunnable(ContextCardAdFullscreenPortraitPlugin contextCardAdFullscreenPortraitPlugin, View view) {
        this.plugin = contextCardAdFullscreenPortraitPlugin;
        this.view = view;
    }
}
