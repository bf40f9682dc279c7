package app.livingroom;

import com.facebook.common.locale.Country;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * The input fields of a card form (card number and expiry) with the billing country, the work it
 * tracks, and who hears its result.
 */
public class CardFormInputHelper extends BaseFragment {
    public CardFormInputComponent component;
    public ListenableFuture pendingFuture;
    public Executor executor = MainThreadExecutor.getInstance();
    public FormInputField cardNumberInput;
    public FormInputField expiryInput;
    public Country country;
    public CardFormResultListener resultListener;
    /** Whether the fields were last found valid. */
    public boolean fieldsValid;

    /** Checks the fields: a card number of 12 to 19 digits and an expiry of the form MM/YY. */
    public final boolean validateFields() {
        boolean cardValid = this.cardNumberInput != null && this.cardNumberInput.getInputText().replaceAll("[^\\d]", "").matches("\\d{12,19}");
        boolean expiryValid = this.expiryInput != null && this.expiryInput.getInputText().matches("(0[1-9]|1[0-2])/\\d{2}");
        if (this.cardNumberInput != null) {
            this.cardNumberInput.setError(cardValid ? null : "invalid");
        }
        if (this.expiryInput != null) {
            this.expiryInput.setError(expiryValid ? null : "invalid");
        }
        this.fieldsValid = cardValid && expiryValid;
        return this.fieldsValid;
    }

    /** Empties the fields and their errors, and drops tracked work. */
    public final void clearState() {
        if (this.pendingFuture != null) {
            this.pendingFuture.cancel(true);
            this.pendingFuture = null;
        }
        if (this.cardNumberInput != null) {
            this.cardNumberInput.resetState();
        }
        if (this.expiryInput != null) {
            this.expiryInput.resetState();
        }
        this.fieldsValid = false;
    }
}
