package app.livingroom;

/**
 * Keeps the map's content clear of a sheet that now covers bottomPadding pixels at the bottom;
 * the other paddings stay.
 */
public final class BottomPaddingEvent implements MapTapListener {
    public final int bottomPadding;

    public BottomPaddingEvent(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final void onMapReady(MapReadyEvent mapReadyEvent) {
        int[] padding = mapReadyEvent.mapCamera.visibleRegionCalculator.padding;
        mapReadyEvent.setPadding(padding[0], padding[1], padding[2], this.bottomPadding);
    }
}
