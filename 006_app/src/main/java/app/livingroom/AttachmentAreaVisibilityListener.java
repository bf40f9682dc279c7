package app.livingroom;

/** A part of the composer's attachment area that the composer shows and hides with its attachments. */
public interface AttachmentAreaVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
