package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * Follows whether a fragment is on screen: shown when its view is made, it resumes or it is
 * unhidden; hidden when it pauses, is hidden or its view goes.
 */
public final class FragmentVisibilityTracker extends FragmentLifecycleAdapter {
    public boolean visible;
    /** Set while the fragment waits to be resumed; the resume clears it. */
    public boolean pendingResume = true;

    public static void onShown(FragmentVisibilityTracker tracker, Fragment fragment) {
        tracker.visible = true;
    }

    public static void onHidden(FragmentVisibilityTracker tracker, Fragment fragment) {
        tracker.visible = false;
    }
}
