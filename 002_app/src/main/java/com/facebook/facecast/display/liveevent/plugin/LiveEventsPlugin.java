package com.facebook.facecast.display.liveevent.plugin;

import android.content.Context;

import app.livingroom.LiveCommentContext;
import app.livingroom.LiveEventsPluginWrapper;
import app.livingroom.PrefKey2;
import app.livingroom.PrefKeyFactory;
import app.livingroom.SharePlugin;
import app.livingroom.ViewBindingController;

/**
 * Video plugin that carries a live video's events (comments, announcements, reactions) over the
 * player. countPrefKey keeps how many times its tip was shown.
 */
public class LiveEventsPlugin extends SharePlugin {
    public static final PrefKey2 countPrefKey = PrefKeyFactory.ROOT.extend("live_events/tip_shown_count");

    /** The plugin as its NUX and sources reach it. */
    public final LiveEventsPluginWrapper pluginHolder;
    /** The controller bound to the plugin's view, or null while none is. */
    public ViewBindingController controller;
    /** The live video's comment context the plugin was last bound to, or null before. */
    public LiveCommentContext currentStory;

    public LiveEventsPlugin(Context context) {
        super(context, null, 0);
        this.pluginHolder = new LiveEventsPluginWrapper(this);
    }

    @Override
    public String getLogContextTag() {
        return "LiveEventsPlugin";
    }

    /** Whether the interaction controller can bind the context: it reads its data and viewer info unchecked. */
    public static boolean hasBindableStory(LiveCommentContext story) {
        return story != null && story.data != null && story.viewerInfo != null;
    }
}
