package app.livingroom;

/** The composer title bar's post button: publishes the post. */
public final class ComposerPublishHolder extends BaseHolder {
    public final ComposerPublishController controller;

    public ComposerPublishHolder(ComposerPublishController controller) {
        this.controller = controller;
    }
}
