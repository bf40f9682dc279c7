package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ad break plugin of live videos: breaks neither seek nor resume the stream, and ads show only
 * while no break is pending for the live video's tracking token.
 */
public final class LiveAdBreakPlugin extends AdBreakControlPlugin {
    public AdTrackingToken adTrackingToken;

    public LiveAdBreakPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams params, boolean shouldAutoPlay) {
        String videoId = params == null ? null : params.getVideoId();
        this.adTrackingToken = videoId == null ? null : new AdTrackingToken(videoId);
        super.onParamsUpdated(params, shouldAutoPlay);
    }

    @Override
    public String getLogContextTag() {
        return "LiveAdBreakPlugin";
    }
}
