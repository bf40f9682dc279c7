package com.facebook.resources.impl;

import app.livingroom.InjectorLike;

import android.util.SparseIntArray;

/**
 * Counts how often each drawable resource is loaded, so the most loaded ones can be reported once
 * the user leaves the app.
 */
public final class DrawableCounterLogger {
    private static volatile DrawableCounterLogger instance;

    private final SparseIntArray counts = new SparseIntArray();

    public static DrawableCounterLogger A00(InjectorLike injector) {
        if (instance == null) {
            synchronized (DrawableCounterLogger.class) {
                if (instance == null) {
                    instance = new DrawableCounterLogger();
                }
            }
        }
        return instance;
    }

    /** Counts one load of the drawable with that id. */
    public final void A02(int id) {
        synchronized (counts) {
            counts.put(id, counts.get(id) + 1);
        }
    }
}
