/*
 * Shows a dialog that cannot be cancelled by the user and uses it to authenticate a payment by
 * fingerprint, driven by a nonce service. onResume checks fingerprint availability and starts that
 * service with this fragment as its FingerprintCallback, and onPause stops it. startVerification
 * hides the dialog and runs either key registration or fingerprint authentication for the nonce,
 * reporting to VerificationCallback. verifySignature signs the listener's nonce and reports to
 * SignatureCallback. Success and cancel reach the caller through the AuthenticationListener, which
 * must be set with setListener before verification starts.
 */
package com.facebook.payments.auth.fingerprint;

import app.livingroom.AlertDialogBuilder;
import app.livingroom.FbTextView;
import app.livingroom.AuthenticationListener;
import app.livingroom.BaseDialog;
import app.livingroom.CancelClickListener;
import app.livingroom.ExecutorProvider;
import app.livingroom.FingerprintAuthenticator;
import app.livingroom.FingerprintChecker;
import app.livingroom.FingerprintRetryClickListener;
import app.livingroom.FingerprintCallback;
import app.livingroom.FingerprintDismissRunnable;
import app.livingroom.FingerprintLogger;
import app.livingroom.FutureCallbacks;
import app.livingroom.FutureHelper;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.MainHandlerModule;
import app.livingroom.NonceManager;
import app.livingroom.NonceService;
import app.livingroom.PaymentKeyManager;
import app.livingroom.PaymentsFeatureConfig;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SignatureCallback;
import app.livingroom.VerificationCallback;
import app.livingroom.ViewFinder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.security.Signature;
import java.util.concurrent.Executor;

public class FingerprintAuthenticationDialogFragment extends ListenerDialogFragment implements FingerprintCallback {
    public FbTextView statusTextView;
    public FingerprintChecker availabilityManager;
    public FingerprintLogger logger;
    public PaymentKeyManager keyManager;
    public FingerprintAuthenticator authenticator;
    public NonceManager nonceManager;
    public Executor executor;
    public Handler handler;
    /**
     * Set only by setListener. onAuthenticationSucceeded and verifySignature dereference it
     * without a fallback, while onCancel skips it when null.
     */
    public AuthenticationListener listener;
    /**
     * Holds the one registration or authentication future started here. startVerification cancels
     * a pending one before replacing it, and onDestroy cancels and clears it.
     */
    private ListenableFuture verificationFuture;
    public ScopeSnapshot scope;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.verificationFuture != null) {
            // Passing true lets cancel interrupt a task that is still running, so verification
            // does not go on after the fragment is destroyed.
            this.verificationFuture.cancel(true);
            this.verificationFuture = null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator locator = ServiceLocator.get(getContext());
        // This scope is what startVerification passes to ServiceLocator.getService to read
        // PaymentsFeatureConfig.
        this.scope = new ScopeSnapshot(1, locator);
        this.nonceManager = new NonceManager(locator);
        this.authenticator = FingerprintAuthenticator.create(locator);
        this.availabilityManager = FingerprintChecker.create(locator);
        this.logger = new FingerprintLogger(locator);
        this.executor = ExecutorProvider.getExecutor(locator);
        // In the shown code this handler is used only to post the delayed dismiss after an error.
        this.handler = MainHandlerModule.provideMainHandler();
        this.keyManager = new PaymentKeyManager(locator);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(2131492886, null, false);
        this.statusTextView = (FbTextView) ViewFinder.findView(view, 2131299228);
        builder.setView(view);
        builder.setTitle(2131825355);
        // Cancelable false, together with setCanceledOnTouchOutside(false) below, keeps back
        // presses and outside taps from closing the dialog. It then closes through its buttons,
        // through success, or through the unavailable path in onResume.
        builder.params.cancelable = false;
        builder.setNegativeButton(android.R.string.cancel, new CancelClickListener(this));
        builder.setPositiveButton(2131823892, new FingerprintRetryClickListener(this));
        BaseDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    public final void setListener(AuthenticationListener authenticationListener) {
        this.listener = authenticationListener;
    }

    @Override
    public final void showPrompt() {
        String text = getString(2131825360);
        // statusTextView stays null until onCreateDialog has run, so every write to it is guarded.
        if (this.statusTextView != null) {
            this.statusTextView.setText(text);
        }
        if (this.statusTextView != null) {
            this.statusTextView.startAnimation(AnimationUtils.loadAnimation(this.statusTextView.getContext(), 2130772072));
        }
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence message) {
        if (this.statusTextView != null) {
            this.statusTextView.setText(message);
        }
        // The error text stays visible for 1600 ms before FingerprintDismissRunnable runs. The
        // post happens even when statusTextView is null.
        this.handler.postDelayed(new FingerprintDismissRunnable(this), 1600);
    }

    @Override
    public final void onAuthenticationSucceeded() {
        // Throws NullPointerException if setListener was never called. The listener is told of
        // success before the dialog is dismissed.
        Preconditions.checkNotNull(this.listener);
        this.listener.onSuccess();
        dismiss();
    }

    @Override
    public final void onAuthenticationHelp(int helpCode, CharSequence message) {
        if (this.statusTextView != null) {
            this.statusTextView.setText(message);
        }
    }

    @Override
    public final void throwUnavailable() {
        // Any call here means the dialog was shown while fingerprint was unavailable, and that is
        // treated as a state error.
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
        // With the key migration enabled the client key is registered instead of a plain fingerprint check.
        if (((PaymentsFeatureConfig) ServiceLocator.getService(0, 41061, this.scope)).isMigrationEnabled()) {
            this.verificationFuture = this.keyManager.registerKey(null, nonce);
        } else {
            this.verificationFuture = this.authenticator.authenticate(nonce);
        }
        // VerificationCallback also receives the nonce, and its methods run on this.executor.
        FutureCallbacks.addCallback(this.verificationFuture, new VerificationCallback(this, nonce), this.executor);
    }

    @Override
    public final void verifySignature(Signature signature) {
        // Signs the listener's nonce, not the one passed to startVerification, under the
        // PAYMENT_SETTINGS label. The resulting future is not stored in a field.
        FutureCallbacks.addCallback(this.keyManager.signNonce(signature, this.listener.getNonce(), "PAYMENT_SETTINGS"), new SignatureCallback(this), this.executor);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        if (this.listener != null) {
            this.listener.onCancel();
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
        // Cancelling the dialog routes through onCancel, which tells the listener if one is set.
        this.dialog.cancel();
    }
}
