package app.livingroom;

/**
 * Follows the undo snackbar of a notification setting change: whether the viewer took the undo
 * action for the notification with this GraphQL id.
 */
public final class FBUndoAction extends ReportingAction {
    public final String graphQlId;
    public boolean undone;

    public FBUndoAction(String graphQlId) {
        this.graphQlId = graphQlId;
    }

    @Override
    public final void onShown(CustomSnackbar snackbar) {
        this.undone = false;
    }

    @Override
    public final void onDismissed(CustomSnackbar snackbar, int event) {
        // 1 is a dismissal by the snackbar's action, the undo.
        this.undone = event == 1;
    }
}
