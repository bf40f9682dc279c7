package app.livingroom;

import android.util.Log;

/**
 * Installed by ReactInstanceHolder: the overlay lines go to the log under their category.
 */
public final class HolderDebugOverlayLogger extends NoOpDebugOverlayLogger {
    public final ReactInstanceHolder holder;

    public HolderDebugOverlayLogger(ReactInstanceHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void log(LogCategory category, String message) {
        Log.d("ReactNative", category.label + ": " + message);
    }
}
