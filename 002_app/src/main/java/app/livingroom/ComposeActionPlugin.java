package app.livingroom;

/** The composer's send action: sends the controller's text and logs it. */
public final class ComposeActionPlugin {
    public final ComposerTextController textController;
    public final ComposerActionLogger actionLogger;

    public ComposeActionPlugin(ComposerTextController textController, ComposerActionLogger actionLogger) {
        this.textController = textController;
        this.actionLogger = actionLogger;
    }
}
