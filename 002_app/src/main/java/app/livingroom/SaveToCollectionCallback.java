/*
 * Receives the saveToCollection result for the create-list dialog. On success it passes a
 * collection id and item id on to the dialog's list state. On failure it shows an error toast and
 * ends the save.
 */
package app.livingroom;

public final class SaveToCollectionCallback implements LinkResultListener {
    public final CreateListDialogController owner;

    public SaveToCollectionCallback(CreateListDialogController owner) {
        this.owner = owner;
    }

    @Override // app.livingroom.LinkResultListener
    public final void onResult(String str, String str2) {
        // The first string is the collection id and the second the item id kept by
        // FetchCollectionResponseHandler; both pass through unchanged.
        if (this.owner.listState != null) {
            this.owner.listState.onListCreated(str, str2);
        }
    }

    @Override // app.livingroom.LinkResultListener
    public final void onFailure(Throwable error) {
        // FetchCollectionResponseHandler can pass a null error. instanceof is false for null, so
        // that case gets the generic toast.
        if ((error instanceof ApiErrorWrapper) && ((ApiErrorWrapper) error).error.code == 2185001) {
            this.owner.toaster.show(new ToastMessage(R.string.collections_limit_error));
        } else {
            this.owner.toaster.show(new ToastMessage(R.string.collections_generic_error));
        }
        if (this.owner.listState != null) {
            SaveActionCoordinator.notifyCallback(this.owner.listState.coordinator, false);
            SaveActionCoordinator.fireEvent(this.owner.listState.coordinator, SaveActionEvent.ShowPostSaveSnackbar);
        }
    }
}
