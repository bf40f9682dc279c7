package app.livingroom;

/**
 * The listener a launcher registers for the editor state of its context.
 */
public final class EditorStateListener {
    public final AvatarEditorLauncher launcher;

    public EditorStateListener(AvatarEditorLauncher launcher) {
        this.launcher = launcher;
    }
}
