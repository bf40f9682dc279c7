/*
 * onFragmentCreate must run before onCreateView: it reads the logging session and launch target
 * from the arguments, and onCreateView uses the launch target to show or hide the confirm button
 * while it binds the inputs and click listeners. handleButtonClick then reads and normalizes the
 * four inputs, validateForm stops at the first bad field, and submitCard sends a GraphQL mutation.
 * submitInProgress is the state these steps share: submitCard sets it and onRequestFinished clears
 * it after both success and failure. Each step logs a payflows event through the shared logger.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.Calendar;

/**
 * Card form of the payments flows: checks the card number (Luhn), expiry, security code and billing
 * zip on this device, then sends the card to the payments server. The confirm button hands the
 * launch target to the hosting screen.
 */
public final class PaymentFormFragment extends BaseFragment {
    /**
     * Service locator looked up from the context in onFragmentCreate; submitCard hands it to the
     * GraphQL client.
     */
    public ServiceLocator injector;
    /**
     * Built in onFragmentCreate, so the click and request paths need that to have run; its session
     * id also goes into the mutation.
     */
    public PaymentFormLogger logger;
    public Object launcher;
    /**
     * Optional Intent from the arguments; when null the confirm button stays hidden.
     */
    public Intent launchTarget;
    /**
     * These views are null until onCreateView binds them, and the click paths rely on that having
     * happened.
     */
    public EditText cardNumberInput;
    public EditText expiryDateInput;
    public EditText securityCodeInput;
    public EditText billingZipInput;
    public TextView errorView;
    public View progressView;
    public Button submitButton;
    public Button confirmButton;
    /**
     * True from submitCard until onRequestFinished; while it is set, handleButtonClick returns
     * right after logging the click, so repeated taps send one mutation.
     */
    public boolean submitInProgress;

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = serviceLocator;
        Bundle arguments = getArguments();
        // Missing arguments or a missing session leave sessionData null here, and the next step
        // replaces it.
        PaymentsLoggingSessionData sessionData = arguments == null ? null : (PaymentsLoggingSessionData) arguments.getParcelable("payments_logging_session_data");
        if (sessionData == null) {
            // Falls back to a new session in the payment settings flow, so the logger always gets
            // session data.
            sessionData = new PaymentsLoggingSessionData(new LoggingSessionDataBuilder(PaymentsFlowName.PAYMENT_SETTINGS));
        }
        this.logger = new PaymentFormLogger(AnalyticsLogger.getInstance(serviceLocator), sessionData, PaymentsFlowStep.PAYMENT_SETTINGS);
        this.launchTarget = arguments == null ? null : (Intent) arguments.getParcelable("launch_target");
        // The hosting screen is the launcher; ConfirmButtonListener casts it to ContentLauncher.
        this.launcher = getHostActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.payment_form_fragment, container, false);
        this.cardNumberInput = (EditText) view.findViewById(R.id.payment_form_card_number);
        this.expiryDateInput = (EditText) view.findViewById(R.id.payment_form_expiry_date);
        this.securityCodeInput = (EditText) view.findViewById(R.id.payment_form_security_code);
        this.billingZipInput = (EditText) view.findViewById(R.id.payment_form_billing_zip);
        this.errorView = (TextView) view.findViewById(R.id.payment_form_error);
        this.progressView = view.findViewById(R.id.payment_form_progress);
        this.submitButton = (Button) view.findViewById(R.id.payment_form_submit);
        this.confirmButton = (Button) view.findViewById(R.id.payment_form_confirm);
        // One focus listener instance serves all four inputs.
        PaymentFocusListener focusListener = new PaymentFocusListener(this);
        this.cardNumberInput.setOnFocusChangeListener(focusListener);
        this.expiryDateInput.setOnFocusChangeListener(focusListener);
        this.securityCodeInput.setOnFocusChangeListener(focusListener);
        this.billingZipInput.setOnFocusChangeListener(focusListener);
        this.submitButton.setOnClickListener(new CardFormSubmitClickListener(this));
        this.confirmButton.setOnClickListener(new ConfirmButtonListener(this));
        // Reads launchTarget, so onFragmentCreate must already have run; no target means GONE.
        this.confirmButton.setVisibility(this.launchTarget == null ? View.GONE : View.VISIBLE);
        return view;
    }

    /** The submit button: checks every field and, when all pass, sends the card. */
    public final void handleButtonClick() {
        // Logged before the in-progress guard, so ignored taps are still counted.
        PaymentFormLogger.logEvent(this.logger, "payflows_click");
        if (this.submitInProgress) {
            return;
        }
        CardFormData data = new CardFormData();
        // Spaces and hyphens are removed from the card number only: "4111 1111-1111 1111" becomes
        // "4111111111111111"; the other fields are only trimmed.
        data.cardNumber = this.cardNumberInput.getText().toString().replaceAll("[\\s-]", "");
        data.expiryDate = this.expiryDateInput.getText().toString().trim();
        data.securityCode = this.securityCodeInput.getText().toString().trim();
        data.billingZip = this.billingZipInput.getText().toString().trim();
        // A failing form logs the field error and sends nothing.
        if (!validateForm(data)) {
            PaymentFormLogger.logEvent(this.logger, "payflows_field_error");
            return;
        }
        submitCard(new CardFormSubmitParams(data));
    }

    /** Marks the first failing field and shows its message; true when every field passes. */
    public final boolean validateForm(CardFormData data) {
        // The checks run in a fixed order (card number, expiry, security code, zip) and only the
        // first failure is marked; later fields are not checked until it passes.
        EditText invalidField = null;
        int message = 0;
        if (!isValidCardNumber(data.cardNumber)) {
            invalidField = this.cardNumberInput;
            message = R.string.payment_form_invalid_card_number;
        } else if (!isValidExpiryDate(data.expiryDate, Calendar.getInstance())) {
            invalidField = this.expiryDateInput;
            message = R.string.payment_form_invalid_expiry_date;
        } else if (!isValidSecurityCode(data.securityCode, CardTypeHelper.getCardType(data.cardNumber))) {
            invalidField = this.securityCodeInput;
            message = R.string.payment_form_invalid_security_code;
        } else if (TextUtils.isEmpty(data.billingZip)) {
            invalidField = this.billingZipInput;
            message = R.string.payment_form_invalid_billing_zip;
        }
        // A passing form hides any error text left over from an earlier attempt.
        if (invalidField == null) {
            this.errorView.setVisibility(View.GONE);
            return true;
        }
        String text = getString(message);
        // The same message goes on the field as its inline error and into the shared error view,
        // and the field takes focus.
        invalidField.setError(text);
        invalidField.requestFocus();
        this.errorView.setText(text);
        this.errorView.setVisibility(View.VISIBLE);
        return false;
    }

    /** 13 to 19 digits passing the Luhn check. */
    public static boolean isValidCardNumber(String cardNumber) {
        // A null number or one of out-of-range length fails before any digit is read.
        if (cardNumber == null || cardNumber.length() < 13 || cardNumber.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // Walks from the rightmost digit and doubles every second one. For "4111111111111111", the
        // eight undoubled 1s give 8, the seven doubled 1s give 14 and the doubled leading 4 gives
        // 8, for a total of 30; that is a multiple of 10, so the number passes.
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            char c = cardNumber.charAt(i);
            // Any non-digit fails, which is why handleButtonClick strips separators first.
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    // Subtracting 9 equals adding the two digits of the product: 7 doubles to 14,
                    // which counts as 5.
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /** MM/YY (or MM/YYYY) with a month from 1 to 12, not before the month of now. */
    public static boolean isValidExpiryDate(String expiryDate, Calendar now) {
        // The whole string must be a one- or two-digit month, a slash and a two- or four-digit
        // year: "3/27" and "03/2027" pass, while "03/207" and "0327" fail.
        if (expiryDate == null || !expiryDate.matches("\\d{1,2}/(\\d{2}|\\d{4})")) {
            return false;
        }
        String[] parts = expiryDate.split("/");
        int month = Integer.parseInt(parts[0]);
        int year = Integer.parseInt(parts[1]);
        // A two-digit year is read as 20YY, so "27" becomes 2027.
        if (year < 100) {
            year += 2000;
        }
        // The pattern lets "00" and "13" through, so the month range is checked here.
        if (month < 1 || month > 12) {
            return false;
        }
        int currentYear = now.get(Calendar.YEAR);
        // Calendar months start at 0, hence the plus one.
        int currentMonth = now.get(Calendar.MONTH) + 1;
        // A card stays valid through its whole expiry month: in March 2027, "03/27" passes and
        // "02/27" fails.
        return year > currentYear || (year == currentYear && month >= currentMonth);
    }

    /** Four digits for American Express, three for the other networks. */
    public static boolean isValidSecurityCode(String securityCode, FbPaymentCardType cardType) {
        // AMEX takes four digits; any other value, null included, takes three.
        int length = cardType == FbPaymentCardType.AMEX ? 4 : 3;
        return securityCode != null && securityCode.length() == length && TextUtils.isDigitsOnly(securityCode);
    }

    private void submitCard(CardFormSubmitParams params) {
        // The guard, the disabled button and the progress view are set before the request;
        // onRequestFinished undoes all three on either outcome.
        this.submitInProgress = true;
        this.submitButton.setEnabled(false);
        this.progressView.setVisibility(View.VISIBLE);
        GraphQlCallInput input = new GraphQlCallInput();
        // Expiry month and year come from the submit params and are sent as strings; billing_zip
        // is sent from params.billingAddressLine.
        input.put("credit_card_number", params.cardNumber);
        input.put("card_association", params.cardType.mAssociation);
        input.put("expiry_month", String.valueOf(params.expiryMonth));
        input.put("expiry_year", String.valueOf(params.expiryYear));
        input.put("csc", params.securityCode);
        input.put("billing_zip", params.billingAddressLine);
        // Ties the mutation to the same session as the logged payflows events.
        input.put("payments_logging_session_id", this.logger.loggingSessionData.sessionId);
        // Both callbacks are delivered through MainThreadExecutor and update the guard and views.
        Futures.addCallback(GraphServiceClient.getInstance(this.injector).mutate(GraphQLRequest.create(input)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                PaymentFormLogger.logEvent(PaymentFormFragment.this.logger, "payflows_success");
                // The form is unlocked before the host is finished.
                onRequestFinished(PaymentFormFragment.this);
                Activity activity = getHostActivity();
                // The host may be gone by the time the response arrives.
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                PaymentFormLogger.logEvent(PaymentFormFragment.this.logger, "payflows_fail");
                onRequestFinished(PaymentFormFragment.this);
                // The failure text is shown only while a host is attached; the form is unlocked
                // either way.
                if (getHostActivity() != null) {
                    PaymentFormFragment.this.errorView.setText(R.string.payment_form_submit_failed);
                    PaymentFormFragment.this.errorView.setVisibility(View.VISIBLE);
                }
            }
        }, MainThreadExecutor.getInstance());
    }

    /** Ends the pending request: the form can be submitted again. */
    public static void onRequestFinished(PaymentFormFragment fragment) {
        // Static and shared by both callbacks; it reverses each step that submitCard took before
        // sending.
        fragment.submitInProgress = false;
        fragment.submitButton.setEnabled(true);
        fragment.progressView.setVisibility(View.GONE);
    }
}
