package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The seek bar of a video preview: it plays the first previewDurationSec seconds of the video and
 * shows no times of its own; subclasses show the preview's overlay and count its replays.
 */
public abstract class LiveEndScreenPlugin extends BaseVideoSeekBar {
    public long previewDurationSec;
    public int durationMs;

    public LiveEndScreenPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        this.previewDurationSec = getDefaultPreviewDurationInSec();
        int videoMs = richVideoPlayerParams != null && richVideoPlayerParams.videoPlayerParams != null ? richVideoPlayerParams.videoPlayerParams.storyPosition : 0;
        // The preview is as long as the video where the video is shorter than the preview length.
        this.durationMs = videoMs > 0 ? (int) Math.min(videoMs, this.previewDurationSec * 1000) : (int) (this.previewDurationSec * 1000);
    }

    public void hideOverlay() {
        setVisibility(INVISIBLE);
    }

    public void showOverlay() {
        setVisibility(VISIBLE);
    }

    /** Called each time the preview starts over from its beginning. */
    public abstract void onReplay();

    public abstract long getDefaultPreviewDurationInSec();
}
