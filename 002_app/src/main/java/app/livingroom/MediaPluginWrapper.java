package app.livingroom;

/** Config: the composer's media tray. */
public final class MediaPluginWrapper {
    public final MediaPluginBuilder params;

    public MediaPluginWrapper(MediaPluginBuilder params) {
        this.params = params;
    }
}
