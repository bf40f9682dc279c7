package app.livingroom;

import com.facebook.confirmation.fragment.ConfAutoConfirmAllFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The answer to one suggestion's auto-confirm request. A confirmed OAuth email leaves the stored
 * list; when the last request succeeds the step is done. A failure is tallied by the fragment.
 */
public final class ConfirmSuggestionCallback implements FutureCallback {
    private final ConfAutoConfirmAllFragment fragment;
    private final int index;

    public ConfirmSuggestionCallback(ConfAutoConfirmAllFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onSuccess(Object result) {
        ConfAutoConfirmAllFragment fragment = this.fragment;
        ContactPointItem item = fragment.suggestionItems.get(this.index);
        if (item.source == VisibilityState2.OAUTH) {
            ConfAutoConfirmAllFragment.removeStoredContactPoint(fragment, item.contactPoint);
        }
        fragment.pendingRequests--;
        if (fragment.pendingRequests <= 0) {
            if (fragment.progressDialogHelper != null) {
                fragment.progressDialogHelper.dismiss();
            }
            fragment.confirmationData.autoConfirmAvailable = false;
            fragment.moveToStep(ConfirmationStep.AUTO_CONFIRM_FINISH);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        ConfAutoConfirmAllFragment.onSuggestionConfirmed(this.fragment, this.index);
    }
}
