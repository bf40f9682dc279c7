package app.livingroom;

/** The extended composer's actions. Its uses are logged. */
public final class ExtendedActionPlugin {
    public final ComposerActionLogger actionLogger;

    public ExtendedActionPlugin(ComposerActionLogger actionLogger) {
        this.actionLogger = actionLogger;
    }
}
