package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Hears each new ordered unit list of the creative lab feed: header states first, then units.
 */
public interface CreativeLabFeedListener {
    void onUnitsUpdated(ImmutableList units);
}
