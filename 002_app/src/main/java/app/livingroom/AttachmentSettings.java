package app.livingroom;

/**
 * Told by the composer's attachment features when the photos attached have been refreshed.
 */
public interface AttachmentSettings {
    void onPhotoRefresh();
}
