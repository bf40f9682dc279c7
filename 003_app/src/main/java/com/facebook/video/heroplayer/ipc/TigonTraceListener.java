/*
 * Binder-style callback interface for a trace start and for Tigon stats with their raw text.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.IInterface;

public interface TigonTraceListener extends IInterface {
    void onStarted();
    void onTigonStats(ParcelableTigonStats tigonStats, String rawStats);
}
