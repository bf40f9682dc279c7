/*
 * Seeks matching videos when the user drags the seek bar. It checks each registered session whose
 * player shows the view's media id and is at least partly on screen. For those, it converts the
 * bar position to milliseconds and seeks there. Touch start and touch stop are ignored.
 */
package app.livingroom;

import android.widget.SeekBar;

import java.util.Iterator;
import java.util.Set;

public final class SeekBarScrubListener implements SeekBar.OnSeekBarChangeListener {
    public final MediaSeekBarView pluginView;

    @Override
    public final void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        // Progress set by code, such as values copied in from elsewhere, has fromUser false and
        // does not cause seeks.
        if (fromUser) {
            MediaSeekBarView pluginview = this.pluginView;
            SessionRegistry registry = pluginview.playerStateManager;
            String videoid = pluginview.mediaId;
            int max = seekbar.getMax();
            Set sessionStates = registry.sessions.keySet();
            Iterator iter = sessionStates.iterator();
            while(true) {
                SessionHandle handle;
                do {
                    if (!iter.hasNext()) {
                        return;
                    }
                    handle = (SessionHandle)iter.next();
                } while (handle == null);
                VideoSession state = handle.session;
                RichVideoPlayer player = state.player;
                if (player != null && StringUtil.areEqual(videoid, state.videoId) && player.getGlobalVisibleRect(state.bounds)) {
                    // Multiplied as a long before dividing so large durations do not overflow int:
                    // 120000 ms at progress 250 of 1000 gives 30000.
                    int seekTimeMs = (int) ((long) handle.session.player.getVideoDurationMs() * progress / max);
                    // A zero result, as at progress 0, causes no seek.
                    if (seekTimeMs > 0) {
                        handle.session.player.seekTo(seekTimeMs, PlayReason.USER_ACTION);
                    }
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) {
    }

    public SeekBarScrubListener(MediaSeekBarView view) {
        this.pluginView = view;
    }
}
