package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

/**
 * Covers the video area while the player plays a video as audio only, so no frozen or empty
 * picture shows; the cover goes when the video has a picture again.
 */
public class AudioOnlyPlugin extends RichVideoPlayerPlugin {
    public final View cover;

    public AudioOnlyPlugin(Context context) {
        this(context, null, 0);
    }

    public AudioOnlyPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.cover = new View(context);
        this.cover.setBackgroundColor(Color.BLACK);
        this.cover.setVisibility(View.GONE);
        addView(this.cover, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public String getLogContextTag() {
        return "AudioOnlyPlugin";
    }

    @Override
    public void onParamsUpdated(@Nullable RichVideoPlayerParams richVideoPlayerParams, boolean isNew) {
        boolean audioOnly = richVideoPlayerParams != null && richVideoPlayerParams.videoPlayerParams != null
                && richVideoPlayerParams.videoPlayerParams.isAudioOnly;
        this.cover.setVisibility(audioOnly ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReset() {
        this.cover.setVisibility(View.GONE);
    }
}
