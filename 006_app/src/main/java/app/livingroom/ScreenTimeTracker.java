/*
 * Holds a dialog fragment and a start time set by callers; flushElapsedTime closes the dialog if
 * BTK() holds and logs the time since the start through the injected clock and TimeLogger. Every
 * service is taken from the given injector at construction.
 */
package app.livingroom;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class ScreenTimeTracker extends BaseEventController {
    public static final Class TAG = ScreenTimeTracker.class;

    public DialogFragmentCompat fragment;
    public ScopeSnapshot injector;
    /**
     * Zero means no timing is running; set it to a clock reading to start, and one flush logs it
     * once and resets it.
     */
    public long startTimeMs;

    public final GraphServiceClient graphQlClient;
    public final FragmentRegistry fragmentRegistry;
    public final BackgroundTaskManager analyticsLogger;
    public final Context appContext;
    public final Clock clock;
    public final TimeLogger timeLogger;
    public final ConfigStore configStore;

    public ScreenTimeTracker(InjectorContext injectorContext) {
        injector = new ScopeSnapshot(1, injectorContext);
        graphQlClient = GraphServiceClient.getInstance(injectorContext);
        fragmentRegistry = FragmentRegistry.getInstance(injectorContext);
        analyticsLogger = BackgroundTaskManager.getInstance(injectorContext);
        appContext = ContextProvider.getContext(injectorContext);
        clock = ClockProvider.getClock(injectorContext);
        timeLogger = TimeLogger.getInstance(injectorContext);
        configStore = ConfigStore.getInstance(injectorContext);
    }

    // Dismisses the fragment when BTK() holds, then logs and resets the time since startTimeMs.
    public static void flushElapsedTime(ScreenTimeTracker tracker) {
        if (tracker.fragment != null && ((Fragment) tracker.fragment).BTK()) {
            // Dismissing with state loss allowed lets this run even after the host has saved its
            // state.
            tracker.fragment.dismissAllowingStateLoss();
        }
        if (tracker.startTimeMs != 0) {
            // Example: a start of 5000 and a clock reading of 8200 log 3200; the reset to zero
            // keeps a second flush from logging again.
            tracker.timeLogger.logTime(tracker.clock.now() - tracker.startTimeMs);
            tracker.startTimeMs = 0;
        }
    }
}
