/*
 * Toggles HD for the seek bar's media when its HD button is tapped. It flips the view's hdEnabled
 * and shows the button in the matching colour. It then sets each active registered session playing
 * the same media id to high or standard definition as a user action.
 */
package app.livingroom;

import android.view.View;

import java.util.Iterator;
import java.util.Set;

public final class SeekBarHdToggleListener implements View.OnClickListener {
    public final MediaSeekBarView pluginView;

    @Override
    public final void onClick(View unused) {
        MediaSeekBarView view = this.pluginView;
        boolean nextHdEnabled = !view.hdEnabled;
        view.hdEnabled = nextHdEnabled;
        // Passing true keeps the button visible in both states.
        view.setHdButtonState(true, nextHdEnabled);
        // SessionRegistry -> Set<SessionHandle> -> SessionHandle -> VideoSession -> RichVideoPlayer.setVideoResolution
        MediaSeekBarView plugin = this.pluginView;
        SessionRegistry registry = plugin.playerStateManager;
        String mediaId = plugin.mediaId;
        // Read after the flip, so it holds the new state.
        boolean isHighDefinition = plugin.hdEnabled;
        Set sessionStates = registry.sessions.keySet();
        Iterator iter = sessionStates.iterator();
        while(true) {
            SessionHandle handle;
            // Null handles in the registry are skipped; the method returns when the iterator runs
            // out.
            do {
                if (!iter.hasNext()) {
                    return;
                }
                handle = (SessionHandle)iter.next();
            } while (handle == null);
            VideoSession state = handle.session;
            RichVideoPlayer player = state.player;
            // A session counts only if it has a player, shows mediaId and is active.
            if (player != null && StringUtil.areEqual(mediaId, state.videoId) && state.active) {
                player.setVideoResolution(isHighDefinition ? VideoDefinition.HIGH_DEFINITION : VideoDefinition.STANDARD_DEFINITION, PlayReason.USER_ACTION);
            }
        }
    }

    public SeekBarHdToggleListener(MediaSeekBarView view) {
        this.pluginView = view;
    }
}
