/*
 * Callback that receives the visible timestamps, positions and numbers of dots when they load, and
 * a signal when they are cleared.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface ScrubberDotDataListener {
    void onDataLoaded(ImmutableList visibleDotTimestamps, ImmutableList dotPositions,
            ImmutableList dotNumbers);

    void onClear();
}
