/*
 * Save-button task that opens the save preview when there are changes or force is set.
 */
package app.livingroom;

public final class SaveButtonTaskAction implements RunnableTask {
    public final AvatarEditorLauncher launcher;
    public final boolean force;
    public final String source;

    public SaveButtonTaskAction(final AvatarEditorLauncher launcher, final boolean forceFlag, final String eventName) {
        super();
        this.launcher = launcher;
        this.force = forceFlag;
        this.source = eventName;
    }


    public final void run() {
        ScopeSnapshot context = this.launcher.injector;
        // With no changes and force unset, it only logs the click and returns; unlike
        // SaveButtonClickAction, it does not finish the editor.
        if(!((AvatarEditorState) ServiceLocator.get(0, 33203, context)).hasChanges && !force) {
            BackNavigationLogger.logButtonClick(((BackNavigationLogger) ServiceLocator.get(12, 25304, context)), "avatar_editor", "save_button");
            return;
        }

        this.launcher.openPreview(source);
    }
}
