/*
 * Video player plugin that shows a formatted time label. The label text is refreshed from new
 * player params, and two subscribers show or hide the label on player-state and
 * controls-visibility events.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.video.engine.api.VideoPlayerParams;

public final class VideoDurationPlugin extends RichVideoPlayerPlugin {
    public final FbTextView durationView;
    public TimeFormatter timeFormatter = TimeFormatter.getInstance(ServiceLocator.get(getContext()));
    public String durationText;

    public VideoDurationPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setContentView(2132280195);
        // Both subscribers read durationView and durationText from this plugin.
        subscribeEvents(new DurationUpdateSubscriber(this));
        subscribeEvents(new DurationHideSubscriber(this));
        this.durationView = (FbTextView) getViewById(2131304970);
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        VideoPlayerParams videoPlayerParams = richVideoPlayerParams.videoPlayerParams;
        // The value comes from storyPosition. With no VideoPlayerParams, or a value of zero or
        // less, the text becomes empty; a positive value is passed to timeFormatter.format.
        int durationMs = videoPlayerParams != null ? videoPlayerParams.storyPosition : 0;
        String format = durationMs > 0 ? this.timeFormatter.format(durationMs) : "";
        this.durationText = format;
        this.durationView.setText(this.durationText);
    }

    @Override
    public String getLogContextTag() {
        return "VideoDurationPlugin";
    }
}
