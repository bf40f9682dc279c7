package app.livingroom;

/**
 * Carries the PromptContext that the dialog listeners use for services and strings.
 */
public final class DialogHolder3 {
    public final PromptContext host;

    public DialogHolder3(PromptContext dialogHolder) {
        this.host = dialogHolder;
    }
}
