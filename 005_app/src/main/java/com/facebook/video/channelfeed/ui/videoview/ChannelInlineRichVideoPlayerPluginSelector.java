/*
 * Holds the injector, a context and two boxed Boolean values given at construction, any of which
 * may be null. It has no behavior of its own.
 */
package com.facebook.video.channelfeed.ui.videoview;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class ChannelInlineRichVideoPlayerPluginSelector {
    public final InjectorContext injector;
    public final Context context;
    public final Boolean b;
    public final Boolean b2;

    public ChannelInlineRichVideoPlayerPluginSelector(InjectorContext injector, Context context, Boolean b, Boolean b2) {
        this.injector = injector;
        this.context = context;
        this.b = b;
        this.b2 = b2;
    }
}
