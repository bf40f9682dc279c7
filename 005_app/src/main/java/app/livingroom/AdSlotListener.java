package app.livingroom;

/**
 * Follows the ad break slots of a video: told of each slot state change while it is active.
 */
public interface AdSlotListener {
    boolean isActive();

    int getSlotCount();

    void onSlotUpdated(AdBreakState oldState, AdBreakState currentState, AdBreakState desiredState, AdPlacementInfo info);
}
