package app.livingroom;

import android.app.ActivityManager;

/**
 * Tells whether the app is on screen: its process is in the foreground or visible to the user.
 */
public final class VisibilityTracker {
    private static volatile VisibilityTracker instance;

    /** Told when the tracked window of video comes into or goes out of view. */
    public VideoVisibilityCallback callback;
    public final boolean trackChanges;

    private VisibilityTracker() {
        this(false);
    }

    public VisibilityTracker(Boolean trackChanges) {
        this.trackChanges = trackChanges != null && trackChanges;
    }

    public static VisibilityTracker getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (VisibilityTracker.class) {
                if (instance == null) {
                    instance = new VisibilityTracker();
                }
            }
        }
        return instance;
    }

    public boolean isVisible() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }
}
