package app.livingroom;

/** One face of a facepile. */
public final class ResourceEntry {
    public final MediaEntry image;

    public ResourceEntry(MediaEntry image) {
        this.image = image;
    }
}
