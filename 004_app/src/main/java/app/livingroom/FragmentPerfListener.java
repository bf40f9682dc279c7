/*
 * Handles friend-list load events for an AllFriendListContentFragment. A loading-state change that
 * differs from the fragment's visible flag schedules a refresher on the UI thread. The end of the
 * initial load closes a performance marker once and then asks GraphQLResultTracker to classify the
 * result.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class FragmentPerfListener implements FriendListUpdateHandler {
    public final AllFriendListContentFragment fragment;

    public FragmentPerfListener(AllFriendListContentFragment allFriendListContentFragment) {
        this.fragment = allFriendListContentFragment;
    }

    @Override
    public final void onLoadingStateChanged(boolean z) {
        AllFriendListContentFragment allFriendListContentFragment = this.fragment;
        // If A0t() returns null, the event is dropped and no refresh is queued.
        if (((Fragment) allFriendListContentFragment).A0t() != null) {
            AllFriendListContentFragment allFriendListContentFragment2 = this.fragment;
            // Only refresh when the loading state actually changes
            if (allFriendListContentFragment2.visible == z) {
                return;
            }
            ((Fragment) allFriendListContentFragment).A0t().runOnUiThread(new AllFriendListRefresher(this));
        }
    }

    @Override
    public final void onInitialLoadFinished(boolean z) {
        AllFriendListContentFragment allFriendListContentFragment = this.fragment;
        // The marker is ended only if it was started and not yet ended; setting ttrcMarkerEnded
        // below makes later calls do nothing.
        if (allFriendListContentFragment.markerStarted && !allFriendListContentFragment.ttrcMarkerEnded) {
            QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator.getInstance(3, 41587, allFriendListContentFragment.provider);
            // z chooses the end status: 2 when true, 3 when false.
            if (z) {
                logger.markerEnd(4063234, (short) 2);
            } else {
                logger.markerEnd(4063234, (short) 3);
            }
            // Runs after markerEnd, so the tracker's own marker is marked only on the first
            // finished initial load.
            GraphQLResultTracker.notifyListener((GraphQLResultTracker) ServiceLocator.getInstance(4, 8992, this.fragment.provider));
            this.fragment.ttrcMarkerEnded = true;
        }
    }
}
