/*
 * When the context dialog closes, resumes the plugin's video player with
 * PlayReason.BY_COMMERCIAL_BREAK and then tells the ad break state machine the dialog was
 * dismissed.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class AdBreakStateDismissListener implements DialogInterface.OnDismissListener {
    public final AdBreakContextStoryOverlayPlugin plugin;

    public AdBreakStateDismissListener(AdBreakContextStoryOverlayPlugin p) {
        this.plugin = p;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        RichVideoPlayer richVideoPlayer = this.plugin.richVideoPlayer;
        // With no player attached, nothing happens. The state machine is then not notified either,
        // even if it exists.
        if (richVideoPlayer != null) {
            richVideoPlayer.play(PlayReason.BY_COMMERCIAL_BREAK);
            AdBreakStateMachine2 adBreakStateMachine = this.plugin.mAdBreakStateMachine;
            if (adBreakStateMachine != null) {
                adBreakStateMachine.onContextDialogDismissed();
            }
        }
    }
}
