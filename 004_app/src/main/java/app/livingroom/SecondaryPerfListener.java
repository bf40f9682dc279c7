/*
 * Handles load events for a SuggestionsFriendListState. A loading-state change that differs from
 * its loading flag schedules a refresher on the UI thread, and the first finished initial load
 * ends that list's performance marker.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class SecondaryPerfListener implements FriendListUpdateHandler {
    public final SuggestionsFriendListState state;

    public SecondaryPerfListener(SuggestionsFriendListState suggestionsFriendListState) {
        this.state = suggestionsFriendListState;
    }

    @Override
    public final void onLoadingStateChanged(boolean z) {
        SuggestionsFriendListState suggestionsFriendListState = this.state;
        // If A0t() returns null, the event is dropped without a refresh.
        if (((Fragment) suggestionsFriendListState).A0t() != null) {
            SuggestionsFriendListState suggestionsFriendListState2 = this.state;
            // Only refresh when the loading state actually changes
            if (suggestionsFriendListState2.loading == z) {
                return;
            }
            ((Fragment) suggestionsFriendListState).A0t().runOnUiThread(new SuggestionsFriendListRefresher(this));
        }
    }

    @Override
    public final void onInitialLoadFinished(boolean z) {
        SuggestionsFriendListState suggestionsFriendListState = this.state;
        // Ends the marker only when it is active and not yet ended; setting ttrcMarkerEnded below
        // makes repeat calls no-ops.
        if (suggestionsFriendListState.ttrcMarkerActive && !suggestionsFriendListState.ttrcMarkerEnded) {
            QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator.getInstance(2, 41587, suggestionsFriendListState.injector);
            // z chooses the end status, 2 when true and 3 when false.
            if (z) {
                logger.markerEnd(4063237, (short) 2);
            } else {
                logger.markerEnd(4063237, (short) 3);
            }
            this.state.ttrcMarkerEnded = true;
        }
    }
}
