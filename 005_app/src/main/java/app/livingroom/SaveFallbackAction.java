package app.livingroom;

/** Once the avatar is saved and no integration point was to be shown, closes the editor. */
public final class SaveFallbackAction implements RunnableAction {
    public final AvatarEditorLauncher launcher;
    public final boolean hasAutogenChoices;
    public final String category;

    public SaveFallbackAction(AvatarEditorLauncher launcher, boolean hasAutogenChoices, String category) {
        this.launcher = launcher;
        this.hasAutogenChoices = hasAutogenChoices;
        this.category = category;
    }

    @Override
    public final void run() {
        this.launcher.finishEditor();
    }
}
