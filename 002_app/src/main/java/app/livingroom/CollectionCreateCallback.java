/*
 * Delivers the outcome of creating a list back to the create-list dialog controller. On success it
 * forwards the new id to its list state. On failure it shows an error toast and ends the save.
 */
package app.livingroom;

public final class CollectionCreateCallback implements StringResultCallback {
    public final CreateListDialogController owner;
    public final String collectionId;

    public CollectionCreateCallback(CreateListDialogController owner, String collectionId) {
        this.owner = owner;
        this.collectionId = collectionId;
    }

    @Override // app.livingroom.StringResultCallback
    public final void onResult(String str) {
        // With no listState a success is dropped. The collectionId captured at construction is
        // passed as the second argument.
        if (this.owner.listState != null) {
            this.owner.listState.onListCreated(str, this.collectionId);
        }
    }

    @Override // app.livingroom.StringResultCallback
    public final void onFailure(Throwable error) {
        // API error code 2185001 selects the limit message. Every other failure, including a plain
        // Throwable, shows the generic message.
        if ((error instanceof ApiErrorWrapper) && ((ApiErrorWrapper) error).error.code == 2185001) {
            this.owner.toaster.show(new ToastMessage(R.string.collections_limit_error));
        } else {
            this.owner.toaster.show(new ToastMessage(R.string.collections_generic_error));
        }
        // The toast always shows. Reporting false and moving to the post-save snackbar happen only
        // when a listState exists.
        if (this.owner.listState != null) {
            SaveActionCoordinator.notifyCallback(this.owner.listState.coordinator, false);
            SaveActionCoordinator.fireEvent(this.owner.listState.coordinator, SaveActionEvent.ShowPostSaveSnackbar);
        }
    }
}
