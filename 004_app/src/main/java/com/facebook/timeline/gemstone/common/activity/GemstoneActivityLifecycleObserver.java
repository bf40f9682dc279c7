package com.facebook.timeline.gemstone.common.activity;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;

import app.livingroom.InjectorContext;

/** Observes the lifecycle of a dating-profile activity, which it holds with the injector it was made on. */
public final class GemstoneActivityLifecycleObserver implements LifecycleObserver {
    public final InjectorContext injector;
    public final Activity activity;

    public GemstoneActivityLifecycleObserver(InjectorContext injector, Activity activity) {
        this.injector = injector;
        this.activity = activity;
    }
}
