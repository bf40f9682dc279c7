package app.livingroom;

/** What the tray's default attachment view offers on a photo: editing it and tagging people in it. */
public final class AttachmentOptions {
    public boolean editEnabled = true;
    public boolean taggingEnabled = true;
}
