package app.livingroom;

/**
 * Whether the app is in the background, as a trace notes it when it starts.
 */
public class AppStateTracker {
    public final ActivityProvider activityProvider;

    public AppStateTracker(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    public boolean isBackgrounded() {
        return !this.activityProvider.isForeground();
    }
}
