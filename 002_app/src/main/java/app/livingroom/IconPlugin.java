package app.livingroom;

/** Config: the composer's icon. */
public final class IconPlugin {
    public final IconParams params;

    public IconPlugin(IconParams params) {
        this.params = params;
    }
}
