package com.facebook.preloader;

import app.livingroom.InjectorLike;

/**
 * The experimental preloader: preloads may start only while the app is in the foreground, which
 * the app jobs onAppForeground and onAppBackground report.
 */
public final class ExperimentalPreloadManager {
    public final InjectorLike injector;
    public volatile boolean inForeground;

    public ExperimentalPreloadManager(InjectorLike injector) {
        this.injector = injector;
    }

    public void onAppForeground() {
        this.inForeground = true;
    }

    public void onAppBackground() {
        this.inForeground = false;
    }
}
