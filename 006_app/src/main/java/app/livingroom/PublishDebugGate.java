package app.livingroom;

import android.util.Log;

/** Whether a publish records its debug state: while debug logging of the publish tag is on. */
public final class PublishDebugGate {
    public static final String TAG = "PublishDebug";

    private PublishDebugGate() {
    }

    public static boolean isEnabled(ComposerModelHolder composerModelHolder) {
        return Log.isLoggable(TAG, Log.DEBUG);
    }
}
