/*
 * Ends the address save by reporting back to the fragment. On success, onSaveComplete gets the
 * fragment's own pageId, and the future's result value is ignored. On failure, onSaveError gets
 * the error together with a fixed message.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Tells the address step how saving the page's address ended.
 */
public final class SaveAddressCallback implements FutureCallback {
    public final PageCreationTaskManager taskManager;
    public final PageCreationAddressFragment fragment;

    public SaveAddressCallback(PageCreationTaskManager taskManager, PageCreationAddressFragment fragment) {
        this.taskManager = taskManager;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        this.fragment.onSaveComplete(this.fragment.pageId);
    }

    @Override
    public final void onFailure(Throwable error) {
        this.fragment.onSaveError(error, "Saving the page's address failed");
    }
}
