/*
 * Receives the outcome of a history load: a list of items, or a failure.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface LivingRoomHistoryListener {
    void onHistoryFailed();

    void onHistoryLoaded(ImmutableList immutableList);
}
