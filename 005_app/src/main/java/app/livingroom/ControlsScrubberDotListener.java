package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Told by the scrubber dot controllers of the ad break controls when their dots load: the
 * controls check again whether an ad break is due.
 */
public final class ControlsScrubberDotListener implements ScrubberDotDataListener {
    public final AdBreakControlPlugin plugin;

    public ControlsScrubberDotListener(AdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onDataLoaded(ImmutableList visibleDotTimestamps, ImmutableList dotPositions, ImmutableList dotNumbers) {
        plugin.scheduleActionCheck();
    }

    @Override
    public final void onClear() {
    }
}
