package app.livingroom;

/** The composer's quick actions. Its uses are logged. */
public final class QuickActionPlugin {
    public final ComposerActionLogger actionLogger;

    public QuickActionPlugin(ComposerActionLogger actionLogger) {
        this.actionLogger = actionLogger;
    }
}
