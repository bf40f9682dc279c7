/*
 * On dialog dismissal, resumes the plugin's player with PlayReason.BY_COMMERCIAL_BREAK when one is
 * attached. Unlike AdBreakStateDismissListener, it does not notify a state machine.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class CommercialBreakDismissListener implements DialogInterface.OnDismissListener {
    public final AdBreakContextStoryOverlayPlugin plugin;

    public CommercialBreakDismissListener(AdBreakContextStoryOverlayPlugin plugin) {
        this.plugin = plugin;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        RichVideoPlayer player = this.plugin.richVideoPlayer;
        if (player != null) {
            player.play(PlayReason.BY_COMMERCIAL_BREAK);
        }
    }
}
