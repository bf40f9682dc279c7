package app.livingroom;

public interface LivingRoomActionListener {

    /**
     * anchorKeys holds the container and child keys from TrackingParams.of.
     */
    void onActionClicked(LithoContext componentContext, String anchorKeys);
}
