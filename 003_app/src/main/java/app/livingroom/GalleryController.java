package app.livingroom;

import android.widget.PopupMenu;

/**
 * What a media gallery shows over its photos: the open item menu, if any.
 */
public final class GalleryController {
    public PopupMenu menuPopup;
}
