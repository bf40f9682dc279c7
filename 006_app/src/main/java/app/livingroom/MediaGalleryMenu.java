package app.livingroom;

import android.view.Menu;

/** The options menu of a media gallery. */
public final class MediaGalleryMenu {
    public final MenuHelper menuHelper = new MenuHelper();
    /** The options menu the gallery fills; null until one is shown. */
    public Menu menu;
}
