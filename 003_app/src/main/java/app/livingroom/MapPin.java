package app.livingroom;

import android.graphics.Bitmap;

/**
 * A place's pin on the map: the names its icon and selected icon are added to the map under, and
 * their bitmaps.
 */
public final class MapPin {
    public final String icon;
    public final Bitmap iconBitmap;
    public final String selectedIcon;
    public final Bitmap selectedIconBitmap;

    public MapPin(String icon, Bitmap iconBitmap, String selectedIcon, Bitmap selectedIconBitmap) {
        this.icon = icon;
        this.iconBitmap = iconBitmap;
        this.selectedIcon = selectedIcon;
        this.selectedIconBitmap = selectedIconBitmap;
    }
}
