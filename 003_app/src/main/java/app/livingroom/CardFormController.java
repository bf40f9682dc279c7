package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import com.facebook.common.locale.Country;

/**
 * Hosts a card form: it holds the form's fields and its input fragment, sends the filled-in form
 * through its submitter, and lets the form be submitted only when every field is valid and no
 * submission is on its way.
 */
public class CardFormController extends BaseFragment {
    public ListenableFuture pendingFuture;
    public Executor executor = MainThreadExecutor.getInstance();
    public CardFormResultListener resultListener;
    public FormInputField cardNumberInput;
    public FormInputField expiryDateInput;
    public FormInputField securityCodeInput;
    public FormInputField billingZipInput;
    public CardFormInputControllerFragment inputFragment;
    public CardFormSubmitter submitter;
    public CardFormSubmitParams submitParams;
    public CardFormUpdateListener updateListener;
    public FieldChangeListener fieldChangeListener;
    public boolean submitInProgress;
    public boolean submitEnabled;

    /** The country picked in the form's country selector; null until the input fragment is set. */
    public static Country getBillingCountry(CardFormController controller) {
        CardFormInputControllerFragment inputFragment = controller.inputFragment;
        return inputFragment == null ? null : inputFragment.selectedCountry;
    }

    public static void showSubmitProgress(CardFormController controller) {
        controller.submitInProgress = true;
        updateSubmitState(controller);
    }

    /** Ends a submission, whether it succeeded or failed. */
    public static void onRequestFinished(CardFormController controller) {
        controller.submitInProgress = false;
        updateSubmitState(controller);
    }

    public static void updateSubmitState(CardFormController controller) {
        CardFormInputControllerFragment inputFragment = controller.inputFragment;
        controller.submitEnabled = !controller.submitInProgress && inputFragment != null && inputFragment.cardNumberController != null
                && inputFragment.cardNumberController.isValid() && inputFragment.expiryDateController.isValid()
                && inputFragment.securityCodeController.isValid() && inputFragment.billingZipController.isValid();
    }
}
