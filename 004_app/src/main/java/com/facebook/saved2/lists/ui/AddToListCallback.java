package com.facebook.saved2.lists.ui;

import app.livingroom.ApiErrorWrapper;
import app.livingroom.Injector;
import app.livingroom.R;
import app.livingroom.ResultCallback;
import app.livingroom.ToastMessage;
import app.livingroom.Toaster;

/**
 * How saving the item to a picked list ends: saved closes the screen; a failure says why and
 * lets the viewer pick again.
 */
public final class AddToListCallback implements ResultCallback {
    /** The server's answer when the list holds as many items as allowed. */
    private static final int LIST_LIMIT_ERROR = 2185001;

    public final SavedListsAddToCollectionFragment fragment;

    public AddToListCallback(SavedListsAddToCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        this.fragment.saving = false;
        toaster().show(new ToastMessage(R.string.saved_lists_item_saved));
        this.fragment.finish();
    }

    @Override
    public void onFailure(Throwable error) {
        this.fragment.saving = false;
        boolean atLimit = error instanceof ApiErrorWrapper && ((ApiErrorWrapper) error).error.code == LIST_LIMIT_ERROR;
        toaster().show(new ToastMessage(atLimit ? R.string.collections_limit_error : R.string.collections_generic_error));
    }

    private Toaster toaster() {
        return Toaster.getInstance(Injector.get(this.fragment.getContext()));
    }
}
