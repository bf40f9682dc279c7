/*
 * Reports the app's category from the shared ApplicationInfo as an integer signal, or a status
 * signal when it can't: UNSUPPORTED below API 26 and UNAVAILABLE when the shared collector holds
 * no ApplicationInfo.
 */
package app.livingroom;

import android.os.Build;

public final class AppCategoryCollector implements SignalProvider
{
    public final AppInfoSignalCollector mCollector;

    public AppCategoryCollector(AppInfoSignalCollector collector) {
        this.mCollector = collector;
    }

    @Override 
    public final Signal2 collect() {
        Signal2 signal;
        // The version test runs first, so the category field is never read on releases that lack
        // it.
        if (Build.VERSION.SDK_INT < 26) {
            signal = this.mCollector.createIntegerSignal(VisibilityState2.UNSUPPORTED);
        } else {
            if (this.mCollector.applicationInfo != null) {
                signal = this.mCollector.createIntSignal(this.mCollector.applicationInfo.category);
            } else {
                signal = this.mCollector.createIntegerSignal(VisibilityState2.UNAVAILABLE);
            }
        }
        return signal;
    }
}
