package app.livingroom;

/** Keeps a gallery UFI's tag buttons in step with the shared UFI mode. */
public final class UfiModeListener implements MediaGalleryUfiListener {
    public final MediaGalleryUfiView view;

    public UfiModeListener(MediaGalleryUfiView view) {
        this.view = view;
    }

    @Override
    public void onModeChanged(MediaGalleryUfiMode mode) {
        MediaGalleryUfiView.setTaggingMode(this.view, mode);
    }
}
