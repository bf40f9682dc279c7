/*
 * A second fingerprint dialog for payment authentication that adds an optional use-PIN button and
 * step logging through PinSyncHelper. Its options arrive in the fragment arguments.
 * showUsePinButton (default true) picks the description text and the button labels, and decides
 * whether a positive button exists. AuthenticationParams, when present, supplies the session and
 * flow data for every log call. As in the first dialog, onResume and onPause start and stop the
 * nonce service with this fragment as the callback. startVerification runs key registration or
 * fingerprint authentication, and verifySignature signs the listener's nonce; each reports to a
 * step-aware callback on the executor.
 */
package com.facebook.payments.auth.fingerprint;

import app.livingroom.AlertDialogBuilder;
import app.livingroom.FbTextView;
import app.livingroom.AuthenticationListener;
import app.livingroom.BaseDialog;
import app.livingroom.ColorResolver;
import app.livingroom.ExecutorProvider;
import app.livingroom.FingerprintAuthenticator;
import app.livingroom.FingerprintChecker;
import app.livingroom.FingerprintCallback;
import app.livingroom.FingerprintLogger;
import app.livingroom.FutureCallbacks;
import app.livingroom.FutureHelper;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.NonceManager;
import app.livingroom.NonceService;
import app.livingroom.PaymentKeyManager;
import app.livingroom.PaymentsFeatureConfig;
import app.livingroom.PinSyncHelper;
import app.livingroom.PrimaryClickListener;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SignatureStepCallback;
import app.livingroom.StringResolver;
import app.livingroom.UsePinClickListener;
import app.livingroom.VerificationStepCallback;
import app.livingroom.ViewFinder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.payments.auth.AuthenticationParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.google.common.util.concurrent.ListenableFuture;

import java.security.Signature;
import java.util.concurrent.Executor;

public class FingerprintAuthenticationV2DialogFragment extends ListenerDialogFragment implements FingerprintCallback {
    /**
     * This Boolean is boxed and is first set in onCreateDialog. A18 and onSaveInstanceState unbox
     * it, so reading it before onCreateDialog has run would throw NullPointerException.
     */
    public Boolean showUsePinButton;
    public FingerprintChecker availabilityManager;
    public FingerprintLogger logger;
    public PaymentKeyManager keyManager;
    public FingerprintAuthenticator authenticator;
    public NonceManager nonceManager;
    public Executor executor;
    public PinSyncHelper pinSyncHelper;
    public FbTextView statusTextView;
    private FbTextView descriptionTextView;
    public AuthenticationListener listener;
    /**
     * May be null, and null turns off all PinSyncHelper logging in this class.
     */
    public AuthenticationParams authenticationParams;
    /**
     * Cancelled when replaced in startVerification and in onDestroy. signatureFuture below is only
     * kept by verifySignature.
     */
    private ListenableFuture verificationFuture;
    private ListenableFuture signatureFuture;
    public ScopeSnapshot scope;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.verificationFuture != null) {
            this.verificationFuture.cancel(true);
            this.verificationFuture = null;
        }
    }

    @Override
    public final void A18() {
        // After the superclass step, the negative button (-2, DialogInterface.BUTTON_NEGATIVE)
        // gets the color.
        super.A18();
        ((BaseDialog) this.dialog).getButton(-2).setTextColor(ColorResolver.getColor(getContext(), 2131099830));
        // -1 is BUTTON_POSITIVE. onCreateDialog adds that button only when showUsePinButton is
        // true, so it is recolored only in that case.
        if (this.showUsePinButton) {
            ((BaseDialog) this.dialog).getButton(-1).setTextColor(ColorResolver.getColor(getContext(), 2131099830));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator locator = ServiceLocator.get(getContext());
        // This scope is the one used for the PaymentsFeatureConfig and StringResolver lookups.
        this.scope = new ScopeSnapshot(2, locator);
        this.nonceManager = new NonceManager(locator);
        this.availabilityManager = FingerprintChecker.create(locator);
        this.logger = new FingerprintLogger(locator);
        this.authenticator = FingerprintAuthenticator.create(locator);
        this.executor = ExecutorProvider.getExecutor(locator);
        this.pinSyncHelper = new PinSyncHelper(locator);
        this.keyManager = new PaymentKeyManager(locator);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Writes the same keys that onCreateDialog reads from the fragment arguments.
        bundle.putBoolean("payment_fingerprint_show_use_pin_button_param", this.showUsePinButton);
        bundle.putParcelable("payment_authentication_param", this.authenticationParams);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(2131492885, null, false);
        // Falls back to true when the argument is missing.
        this.showUsePinButton = getArguments().getBoolean("payment_fingerprint_show_use_pin_button_param", true);
        // May be null, and every logging call in this class checks for that first.
        this.authenticationParams = (AuthenticationParams) getArguments().getParcelable("payment_authentication_param");
        if (this.authenticationParams != null) {
            // Logs the start of the VERIFY_FINGERPRINT step for the fingerprint_verify_page
            // screen.
            this.pinSyncHelper.logStart(this.authenticationParams.sessionData, this.authenticationParams.flowData, PaymentsFlowStep.VERIFY_FINGERPRINT, "fingerprint_verify_page");
        }
        builder.setTitle(2131825369);
        this.statusTextView = (FbTextView) ViewFinder.findView(view, 2131299228);
        this.descriptionTextView = (FbTextView) ViewFinder.findView(view, 2131299223);
        // The description is chosen in this order: a fixed text when the use-PIN button is shown;
        // otherwise, if isUsePinEnabled is set, a string fetched through StringResolver; otherwise
        // a default text.
        if (this.showUsePinButton) {
            this.descriptionTextView.setText(2131825371);
        } else if (((PaymentsFeatureConfig) ServiceLocator.getService(0, 41061, this.scope)).isUsePinEnabled()) {
            this.descriptionTextView.setText(((StringResolver) ServiceLocator.getService(1, 41113, this.scope)).getString(2131821910));
        } else {
            this.descriptionTextView.setText(2131825367);
        }
        builder.setView(view);
        builder.params.cancelable = false;
        // The negative button always exists and uses PrimaryClickListener; only its label depends
        // on showUsePinButton.
        builder.setNegativeButton(this.showUsePinButton ? 2131829286 : 2131821912, new PrimaryClickListener(this));
        if (this.showUsePinButton) {
            builder.setPositiveButton(2131825370, new UsePinClickListener(this));
        }
        BaseDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    @Override
    public final void showPrompt() {
        String text = getString(2131825360);
        if (this.statusTextView != null) {
            // Prompt, error and help all set the same color and replace the status text. Unlike
            // the first dialog, there is no animation here.
            this.statusTextView.setTextColor(2131100524);
            this.statusTextView.setText(text);
        }
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence message) {
        if (this.statusTextView != null) {
            // No delayed dismiss follows an error here; the dialog stays open showing the message.
            this.statusTextView.setTextColor(2131100524);
            this.statusTextView.setText(message);
        }
    }

    /**
     * Does nothing, so the listener is not notified from this callback in this dialog.
     */
    @Override
    public final void onAuthenticationSucceeded() {
    }

    @Override
    public final void onAuthenticationHelp(int helpCode, CharSequence message) {
        if (this.statusTextView != null) {
            this.statusTextView.setTextColor(2131100524);
            this.statusTextView.setText(message);
        }
    }

    @Override
    public final void throwUnavailable() {
        throw new IllegalStateException("This dialog should only be shown if FingerprintAvailabilityManager.Availability == AVAILABLE");
    }

    @Override
    public final void startVerification(String nonce) {
        if (this.dialog != null) {
            // Hides the dialog rather than dismissing it, so the fragment and its dialog stay
            // alive while the future runs.
            this.dialog.hide();
        }
        // Cancels a still-pending earlier attempt so that only the newest future keeps running.
        if (FutureHelper.isPending(this.verificationFuture)) {
            this.verificationFuture.cancel(true);
        }
        // The step chooses the branch, labels the log entry and goes to the callback. Example:
        // with migration enabled the step is REGISTER_FBPAY_CLIENT_AUTH_KEY_MIGRATION, so
        // registerKey(null, nonce) runs and that step is logged. Otherwise the step stays
        // VERIFY_FINGERPRINT and authenticate(nonce) runs.
        PaymentsFlowStep paymentsFlowStep = PaymentsFlowStep.VERIFY_FINGERPRINT;
        if (((PaymentsFeatureConfig) ServiceLocator.getService(0, 41061, this.scope)).isMigrationEnabled()) {
            paymentsFlowStep = PaymentsFlowStep.REGISTER_FBPAY_CLIENT_AUTH_KEY_MIGRATION;
        }
        if (paymentsFlowStep == PaymentsFlowStep.REGISTER_FBPAY_CLIENT_AUTH_KEY_MIGRATION) {
            this.verificationFuture = this.keyManager.registerKey(null, nonce);
        } else {
            this.verificationFuture = this.authenticator.authenticate(nonce);
        }
        if (this.authenticationParams != null) {
            this.pinSyncHelper.logFlowStep(this.authenticationParams.sessionData, this.authenticationParams.flowData, paymentsFlowStep);
        }
        // VerificationStepCallback receives the step as well as the nonce, and its methods run on
        // this.executor.
        FutureCallbacks.addCallback(this.verificationFuture, new VerificationStepCallback(this, paymentsFlowStep, nonce), this.executor);
    }

    @Override
    public final void verifySignature(Signature signature) {
        // Requires the listener to be set. Signs the listener's nonce under the payment_settings
        // label, and the log entry is written before the callback is attached.
        this.signatureFuture = this.keyManager.signNonce(signature, this.listener.getNonce(), "payment_settings");
        if (this.authenticationParams != null) {
            this.pinSyncHelper.logFlowStep(this.authenticationParams.sessionData, this.authenticationParams.flowData, PaymentsFlowStep.VERIFY_FBPAY_CLIENT_AUTH_TOKEN);
        }
        FutureCallbacks.addCallback(this.signatureFuture, new SignatureStepCallback(this), this.executor);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        if (this.listener != null) {
            this.listener.onCancel();
        }
        // The cancel is logged against VERIFY_FINGERPRINT whichever step was running at the time.
        if (this.authenticationParams != null) {
            PinSyncHelper.logFlowEvent(this.pinSyncHelper, this.authenticationParams.sessionData, PaymentsFlowStep.VERIFY_FINGERPRINT, "cancel");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stopping the nonce service here pairs with the start in onResume.
        NonceManager nonceManager = this.nonceManager;
        if (nonceManager != null) {
            ((NonceService) nonceManager.nonceServiceProvider.get()).stop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When fingerprint is available, the nonce service is started under the nonce_key/ prefix
        // with this fragment as the callback. The early returns skip the unavailable path below.
        if (this.availabilityManager.isAvailable()) {
            NonceManager nonceManager = this.nonceManager;
            if (nonceManager != null) {
                ((NonceService) nonceManager.nonceServiceProvider.get()).start("nonce_key/", this);
                return;
            }
            return;
        }
        // Fingerprint is no longer available: log it and close the dialog.
        this.logger.handleUnavailable(false);
        // Cancelling the dialog routes through onCancel, which notifies the listener and logs the
        // cancel event.
        this.dialog.cancel();
    }
}
