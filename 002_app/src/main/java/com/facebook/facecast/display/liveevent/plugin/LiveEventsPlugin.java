package com.facebook.facecast.display.liveevent.plugin;

import android.content.Context;

import app.livingroom.PluginBase;
import app.livingroom.PrefKey2;
import app.livingroom.PrefKeyFactory;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

/**
 * Video plugin that carries a live video's events (comments, announcements, reactions) over the
 * player. countPrefKey keeps how many times its tip was shown.
 */
public class LiveEventsPlugin extends PluginBase {
    public static final PrefKey2 countPrefKey = PrefKeyFactory.ROOT.extend("live_events/tip_shown_count");

    public final ScopeSnapshot injector;

    public LiveEventsPlugin(Context context) {
        super(context, null, 0);
        this.injector = new ScopeSnapshot(3, ServiceLocator.get(context));
    }
}
