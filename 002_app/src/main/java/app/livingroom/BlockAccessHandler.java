package app.livingroom;

import android.content.Context;

import javax.inject.Provider;

/** Tells the app when the server blocks the account from an action, and logs it. */
public final class BlockAccessHandler {
    public final Provider<AnalyticsLogger> analyticsLogger;
    public final Context broadcaster;

    public BlockAccessHandler(Provider<AnalyticsLogger> analyticsLogger, Context broadcaster) {
        this.analyticsLogger = analyticsLogger;
        this.broadcaster = broadcaster;
    }
}
