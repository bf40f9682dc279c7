package app.livingroom;

/** Hears a gallery's UFI mode change. */
public interface MediaGalleryUfiListener {
    void onModeChanged(MediaGalleryUfiMode mode);
}
