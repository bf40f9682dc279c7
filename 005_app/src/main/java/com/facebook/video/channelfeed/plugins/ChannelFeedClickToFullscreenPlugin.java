package com.facebook.video.channelfeed.plugins;

import android.content.Context;
import android.util.AttributeSet;

import app.livingroom.PluginFullscreenClickListener;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.SharePlugin;

/** Opens a channel feed video in full screen when the player is tapped. */
public class ChannelFeedClickToFullscreenPlugin extends SharePlugin {
    /** The params of the video the player shows, or null. */
    public RichVideoPlayerParams A00;

    public ChannelFeedClickToFullscreenPlugin(Context context) {
        this(context, null, 0);
    }

    public ChannelFeedClickToFullscreenPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(new PluginFullscreenClickListener(this));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        this.A00 = richVideoPlayerParams;
    }

    @Override
    public String getLogContextTag() {
        return "ChannelFeedClickToFullscreenPlugin";
    }
}
