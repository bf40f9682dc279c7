package app.livingroom;

/** The composer's media picker action. Its uses are logged. */
public final class MediaPickerPlugin {
    public final ComposerActionLogger actionLogger;

    public MediaPickerPlugin(ComposerActionLogger actionLogger) {
        this.actionLogger = actionLogger;
    }
}
