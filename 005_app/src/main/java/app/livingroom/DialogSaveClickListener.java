/*
 * Handles a back-flow dialog button in the avatar editor: it marks the metrics as built, logs
 * either a back click (edit mode) or an exit plus a back press, clears the pending choices, resets
 * the metrics and then passes control to the integration point trigger with the retry runnable and
 * retry task.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DialogSaveClickListener implements DialogInterface.OnClickListener {
    public final ErrorDialogPresenter dialogOwner;
    public final boolean isEditMode;

    public DialogSaveClickListener(ErrorDialogPresenter dialogOwner, boolean z) {
        this.dialogOwner = dialogOwner;
        this.isEditMode = z;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ScopeSnapshot scope = this.dialogOwner.pluginContainer;
        EditorMetrics editorMetrics = ServiceLocator.get(1, 33236, scope);
        editorMetrics.isBuilt = true;

        // isEditMode only changes what is logged, and the cleanup below runs in both cases.
        if (this.isEditMode) {
            AvatarEditorLogger logger = ServiceLocator.get(4, 33235, scope);
            logger.logEditorBackClick();
        } else {
            AvatarEditorLogger logger = ServiceLocator.get(4, 33235, scope);
            logger.logEditorExit("avatar_editor", "back_button");
            BackNavigationLogger.logBackPress(
                ServiceLocator.get(
                    3,
                    25304,
                    this.dialogOwner.pluginContainer),
                "avatar_editor",
                "back_button");
        }

        ((AvatarEditorState)ServiceLocator.get(0, 33203, this.dialogOwner.pluginContainer)).pendingChoices.clear();
        ((EditorMetrics)ServiceLocator.get(1, 33236, this.dialogOwner.pluginContainer)).reset();
        IntegrationPointTrigger.trigger(
            (IntegrationPointTrigger) ServiceLocator.get(5, 10232, this.dialogOwner.pluginContainer),
            "253176995385576",
            new RetryRunnable(this),
            new RetryTask(this));
    }
}
