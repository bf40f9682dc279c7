package app.livingroom;

/** A folder of the device's media, by its name (the bucket the media sits in). */
public final class FolderInfo {
    public final String name;

    public FolderInfo(String name) {
        this.name = name;
    }
}
