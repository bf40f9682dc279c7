package app.livingroom;

import com.facebook.android.maps.model.LatLng;

/**
 * A pin drawn on a static map: where it stands, the icon it is drawn with, the point of the icon
 * (as fractions of its width and height) that sits on the position, and its label.
 */
public final class StaticMapMarker {
    public final LatLng position;
    public final String iconUri;
    public final float anchorX;
    public final float anchorY;
    public final String label;

    public StaticMapMarker(LatLng position, String iconUri, float anchorX, float anchorY, String label) {
        this.position = position;
        this.iconUri = iconUri;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.label = label;
    }
}
