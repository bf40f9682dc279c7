package app.livingroom;

import android.content.Intent;
import android.os.Bundle;

/**
 * Holds the fixed values for a share launch: intent, source name, callback, extras and a finish
 * flag.
 */
public final class ShareLaunchParams {
    public final ShareCallback callback;
    public final Bundle extras;
    /**
     * When true, handleStoryClick skips URL building and the dialog, and routes the click with a
     * null URL.
     */
    public final boolean finishOnLaunch;
    public final Intent intent;
    public final String sourceName;

    public ShareLaunchParams(Intent intent, String sourceName, ShareCallback callback, Bundle bundle, boolean finishOnLaunch) {
        this.intent = intent;
        this.sourceName = sourceName;
        this.callback = callback;
        this.extras = bundle;
        this.finishOnLaunch = finishOnLaunch;
    }
}
