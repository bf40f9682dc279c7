package app.livingroom;

import com.facebook.android.maps.model.LatLng;

/**
 * A marker to add to a map: where, the icon it shows (by name) and the point of the icon on that
 * position (fractions of its width and height).
 */
public final class PinMarkerOptions {
    public LatLng position;
    public String icon;
    public final float[] anchor = {0.5f, 1.0f};
}
