package app.livingroom;

/** A part of the composer's attachment area that the composer shows and hides with its attachments. */
public interface VisibilityListener5 {
    void onVisibilityChanged(boolean visible);
}
