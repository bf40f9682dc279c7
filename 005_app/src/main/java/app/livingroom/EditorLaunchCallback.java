package app.livingroom;

/** Opens the avatar editor at a step once what comes before it (its NUX) is done. */
public final class EditorLaunchCallback implements Runnable {
    public final AvatarEditorLauncher launcher;
    public final int index;

    public EditorLaunchCallback(AvatarEditorLauncher launcher, int index) {
        this.launcher = launcher;
        this.index = index;
    }

    @Override
    public final void run() {
        this.launcher.startEditorFlow(this.index);
    }
}
