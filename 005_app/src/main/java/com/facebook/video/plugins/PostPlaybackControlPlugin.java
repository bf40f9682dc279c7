package com.facebook.video.plugins;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.livingroom.PostPlaybackPaddingSubscriber;
import app.livingroom.RichVideoPlayerPlugin;

import javax.annotation.Nullable;

/**
 * Holds the controls shown once playback ends. A ToggleStateEvent pads their container from the
 * top by its count, or removes the padding when it is enabled.
 */
public class PostPlaybackControlPlugin extends RichVideoPlayerPlugin {
    public final FrameLayout container;

    public PostPlaybackControlPlugin(Context context) {
        this(context, null, 0);
    }

    public PostPlaybackControlPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.container = new FrameLayout(context);
        addView(this.container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        subscribeEvents(new PostPlaybackPaddingSubscriber(this));
    }

    @Override
    public String getLogContextTag() {
        return "PostPlaybackControlPlugin";
    }
}
