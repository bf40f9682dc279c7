package app.livingroom;

import android.graphics.Bitmap;

/**
 * Draws the pin bitmap for an icon name that the map style asks for but does not hold.
 */
public interface PlacesMapCallbacks {
    Bitmap createIconBitmap(MapCamera mapCamera, String iconName);
}
