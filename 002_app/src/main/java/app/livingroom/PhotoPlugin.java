package app.livingroom;

/** Config: the composer's photo picker. */
public final class PhotoPlugin {
    public final PhotoParams params;

    public PhotoPlugin(PhotoParams params) {
        this.params = params;
    }
}
