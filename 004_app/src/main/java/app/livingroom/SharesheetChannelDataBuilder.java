package app.livingroom;

/**
 * Collects the fields of a SharesheetChannelData before it is built.
 */
public final class SharesheetChannelDataBuilder {
    public String id;
    public String name;
    public String profilePictureUri;
    public boolean hasPages;
}
