package app.livingroom;

/** The composer's media action. Its uses are logged. */
public final class MediaActionPlugin {
    public final ComposerActionLogger actionLogger;

    public MediaActionPlugin(ComposerActionLogger actionLogger) {
        this.actionLogger = actionLogger;
    }
}
