/*
 * Save-button action that either closes the editor or opens the save preview. Which one it does
 * depends on whether the editor has changes and on the force flag.
 */
package app.livingroom;

public final class SaveButtonClickAction implements RunnableAction {
    public final AvatarEditorLauncher launcher;
    public final boolean force;
    public final String source;

    public SaveButtonClickAction(final AvatarEditorLauncher launcherProvider, final boolean hasFailed, final String reason) {
        super();
        this.launcher = launcherProvider;
        this.force = hasFailed;
        this.source = reason;
    }


    public final void run() {
        ScopeSnapshot context = this.launcher.injector;
        // With no changes and force unset, the click is logged and the editor finishes. With
        // changes, or with force set, the preview opens and source is passed along.
        if(!((AvatarEditorState) ServiceLocator.get(0, 33203, context)).hasChanges && !force) {
            BackNavigationLogger.logButtonClick(((BackNavigationLogger) ServiceLocator.get(12, 25304, context)), "avatar_editor", "save_button");
            this.launcher.finishEditor();
            return;
        }

        this.launcher.openPreview(source);
    }
}
