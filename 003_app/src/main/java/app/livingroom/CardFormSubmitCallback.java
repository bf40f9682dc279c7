package app.livingroom;

import android.app.Activity;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends a card form submission: on success the form's host closes the form with RESULT_OK; on
 * failure the fields take input again and the first invalid field gets the focus.
 */
public final class CardFormSubmitCallback implements FutureCallback {
    public final CardFormSubmitter submitter;
    public final CardFormSubmitParams submitParams;

    public CardFormSubmitCallback(CardFormSubmitter submitter, CardFormSubmitParams submitParams) {
        this.submitter = submitter;
        this.submitParams = submitParams;
    }

    @Override
    public final void onSuccess(Object result) {
        CardFormController controller = this.submitter.callbacks.cardFormController;
        CardFormController.onRequestFinished(controller);
        if (controller.updateListener != null) {
            controller.updateListener.dismiss(Activity.RESULT_OK);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        CardFormController controller = this.submitter.callbacks.cardFormController;
        CardFormController.onRequestFinished(controller);
        if (controller.inputFragment != null) {
            controller.inputFragment.focusFirstErrorField();
        }
    }
}
