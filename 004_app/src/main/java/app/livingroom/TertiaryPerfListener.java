/*
 * Handles load events for a RecentFriendListState. A loading-state change that differs from its
 * loading flag queues a refresher on the UI thread, and the first finished initial load ends that
 * list's performance marker.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class TertiaryPerfListener implements FriendListUpdateHandler {
    public final RecentFriendListState state;

    public TertiaryPerfListener(RecentFriendListState recentFriendListState) {
        this.state = recentFriendListState;
    }

    @Override
    public final void onLoadingStateChanged(boolean z) {
        RecentFriendListState recentFriendListState = this.state;
        // A null result from A0t() drops the event without a refresh.
        if (((Fragment) recentFriendListState).A0t() != null) {
            RecentFriendListState recentFriendListState2 = this.state;
            // Only refresh when the loading state actually changes
            if (recentFriendListState2.loading == z) {
                return;
            }
            ((Fragment) recentFriendListState).A0t().runOnUiThread(new RecentFriendListRefresher(this));
        }
    }

    @Override
    public final void onInitialLoadFinished(boolean z) {
        RecentFriendListState recentFriendListState = this.state;
        // The marker is ended only if active and not yet ended; setting ttrcMarkerEnded below
        // blocks repeats.
        if (recentFriendListState.ttrcMarkerActive && !recentFriendListState.ttrcMarkerEnded) {
            QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator.getInstance(2, 41587, recentFriendListState.injector);
            // z chooses the end status, 2 when true and 3 when false.
            if (z) {
                logger.markerEnd(4063236, (short) 2);
            } else {
                logger.markerEnd(4063236, (short) 3);
            }
            this.state.ttrcMarkerEnded = true;
        }
    }
}
