package com.facebook.preloader;

import app.livingroom.InjectorLike;

/**
 * The experimental preloader: preloads may start only while the app is in the foreground, which
 * the app jobs onAppForeground and onAppBackground report.
 */
public final class ExperimentalPreloadManager {
    public final InjectorLike A00;
    public volatile boolean A03;

    public ExperimentalPreloadManager(InjectorLike injector) {
        this.A00 = injector;
    }

    public void onAppForeground() {
        this.A03 = true;
    }

    public void onAppBackground() {
        this.A03 = false;
    }
}
