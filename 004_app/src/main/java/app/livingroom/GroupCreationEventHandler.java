package app.livingroom;

import com.facebook.groups.creation.GroupCreationFragment;

import java.util.concurrent.CancellationException;

/**
 * Ends the settings fetch started by fetchPossibleValues: the spinner dialog is closed, then the
 * form is built on success or the retry dialog is shown on failure.
 */
public final class GroupCreationEventHandler extends FailureHandler {
    public final GroupCreationFragment fragment;
    public final BaseDialog listener;

    public GroupCreationEventHandler(GroupCreationFragment fragment, BaseDialog listener) {
        super();
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void handleSuccess(Object result) {
        this.listener.dismiss();
        GroupCreationFragment.updateContent(this.fragment);
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.listener.dismiss();
        GroupCreationFragment.onFetchFailed(this.fragment, failure);
    }

    @Override
    public final void onCancellation(CancellationException cancellation) {
        this.listener.dismiss();
    }
}
