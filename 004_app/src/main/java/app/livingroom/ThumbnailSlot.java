package app.livingroom;

/**
 * The leading image of a list cell.
 */
public final class ThumbnailSlot {
    public final ProfileImageBuilder image;

    public ThumbnailSlot(ProfileImageBuilder image) {
        this.image = image;
    }
}
