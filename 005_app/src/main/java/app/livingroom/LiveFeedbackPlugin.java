package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import javax.annotation.Nullable;

/**
 * The live feedback layer of a live video. It shows only while the bound video is live now, and
 * is never reused for another player (see RichVideoPlayerPlugin.isReusable).
 */
public final class LiveFeedbackPlugin extends RichVideoPlayerPlugin {
    public LiveFeedbackPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVisibility(View.GONE);
    }

    @Override
    public String getLogContextTag() {
        return "LiveFeedbackPlugin";
    }

    @Override
    public void onParamsUpdated(@Nullable RichVideoPlayerParams richVideoPlayerParams, boolean isNew) {
        boolean live = richVideoPlayerParams != null
                && richVideoPlayerParams.videoPlayerParams != null
                && richVideoPlayerParams.videoPlayerParams.isLiveNow;
        setVisibility(live ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReset() {
        setVisibility(View.GONE);
    }
}
