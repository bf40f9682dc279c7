package app.livingroom;

import com.facebook.android.maps.model.LatLngBounds;

/**
 * Animates the map over durationMs until the bounds fill it, padding pixels in from every edge.
 */
public final class AnimateBoundsEvent implements MapTapListener {
    public final LatLngBounds bounds;
    public final int padding;
    public final int durationMs;

    public AnimateBoundsEvent(LatLngBounds bounds, int padding, int durationMs) {
        this.bounds = bounds;
        this.padding = padding;
        this.durationMs = durationMs;
    }

    @Override
    public final void onMapReady(MapReadyEvent mapReadyEvent) {
        int[] padding = new int[]{this.padding, this.padding, this.padding, this.padding};
        mapReadyEvent.animateCamera(new CameraBoundsUpdate(MapModelConverter.toMapboxLatLngBounds(this.bounds), padding), this.durationMs, null);
    }
}
