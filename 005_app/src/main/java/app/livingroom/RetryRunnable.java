/*
 * Task that reloads the avatar editor through the launcher found in the save listener's dialog
 * owner.
 */
package app.livingroom;

public final class RetryRunnable implements RunnableTask {
    public final DialogSaveClickListener saveListener;

    public RetryRunnable(DialogSaveClickListener saveListener) {
        this.saveListener = saveListener;
    }

    public final void run() {
        ((AvatarEditorLauncher) ServiceLocator.get(7, 33232, this.saveListener.dialogOwner.pluginContainer)).reloadEditor();
    }
}
