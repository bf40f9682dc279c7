/*
 * Action that reloads the avatar editor through the launcher found in the save listener's dialog
 * owner.
 */
package app.livingroom;

public final class RetryTask implements RunnableAction {
    public final DialogSaveClickListener saveListener;

    public RetryTask(final DialogSaveClickListener saveListener) {
        super();
        this.saveListener = saveListener;
    }

    public final void run() {
        ((AvatarEditorLauncher) ServiceLocator.get(7, 33232, this.saveListener.dialogOwner.pluginContainer)).reloadEditor();
    }
}
