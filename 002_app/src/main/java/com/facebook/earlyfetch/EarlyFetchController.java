/*
 * Hands out one process-wide EarlyFetchController, created on the first getInstance call.
 */
package com.facebook.earlyfetch;

import app.livingroom.InjectorLike;

public final class EarlyFetchController {

    private static volatile EarlyFetchController sInstance;

    public static EarlyFetchController getInstance(InjectorLike injector) {
        if (sInstance == null) {
            // Locking only while the field is null; the second check stops two threads from each
            // creating one.
            synchronized (EarlyFetchController.class) {
                if (sInstance == null) {
                    sInstance = new EarlyFetchController();
                }
            }
        }
        return sInstance;
    }
}
