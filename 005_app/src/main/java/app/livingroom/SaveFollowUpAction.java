package app.livingroom;

/** Once the avatar is saved and the integration point was shown, closes the editor. */
public final class SaveFollowUpAction implements RunnableTask {
    public final AvatarEditorLauncher launcher;
    public final boolean hasAutogenChoices;
    public final String category;

    public SaveFollowUpAction(AvatarEditorLauncher launcher, boolean hasAutogenChoices, String category) {
        this.launcher = launcher;
        this.hasAutogenChoices = hasAutogenChoices;
        this.category = category;
    }

    @Override
    public final void run() {
        this.launcher.finishEditor();
    }
}
