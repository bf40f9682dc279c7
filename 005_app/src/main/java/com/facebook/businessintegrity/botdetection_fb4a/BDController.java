package com.facebook.businessintegrity.botdetection_fb4a;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.livingroom.BotDetectionController2;
import app.livingroom.BotRiskLevel;
import app.livingroom.CollectionMode;
import app.livingroom.ContextProvider;
import app.livingroom.InjectorContext;
import app.livingroom.SettingsProvider;
import app.livingroom.SignalLoggerProvider;
import app.livingroom.SignalStoreHelper;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's bot-detection controller. init builds the shared BotDetectionController2 at the
 * BENIGN_IGNORE level, so no sensor runs until the server's response raises the level; the app
 * going to the background stops the sensors and coming back restarts them.
 */
public final class BDController {
    public static final AtomicReference instance = new AtomicReference();

    // Seconds between two sensor polls, and milliseconds between two signal reports.
    private static final long POLL_INTERVAL_SECONDS = 30L;
    private static final long SIGNAL_INTERVAL_MS = 24L * 60L * 60L * 1000L;
    private static final int DEFAULT_CAPACITY = 100;

    public final InjectorContext injector;
    /** Touches are a signal too: counted, with the time of the last one. */
    public int touchCount;
    public long lastTouchTimeMs;

    public BDController(InjectorContext injector) {
        this.injector = injector;
    }

    public final synchronized void init() {
        if (instance.get() != null) {
            return;
        }
        Context context = ContextProvider.getContext(this.injector);
        SettingsProvider settings = new SettingsProvider(true, CollectionMode.PERIODIC, CollectionMode.PERIODIC, SIGNAL_INTERVAL_MS, POLL_INTERVAL_SECONDS, DEFAULT_CAPACITY, Collections.<Integer, Integer>emptyMap(), BDController.class, null, Executors.newSingleThreadScheduledExecutor(), new SignalStoreHelper(this.injector), new SignalLoggerProvider(this.injector));
        instance.compareAndSet(null, new BotDetectionController2(context, settings, BotRiskLevel.BENIGN_IGNORE));
    }

    /** view is the view touched, or null for a touch on the whole surface. */
    public final synchronized void processTouchEvent(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.touchCount++;
            this.lastTouchTimeMs = event.getEventTime();
        }
    }

    public final void onAppForegrounded() {
        BotDetectionController2 controller = (BotDetectionController2) instance.get();
        if (controller != null) {
            controller.setActive(true);
        }
    }

    public final void onAppBackgrounded() {
        BotDetectionController2 controller = (BotDetectionController2) instance.get();
        if (controller != null) {
            controller.setActive(false);
        }
    }
}
