/*
 * Connects the platform fingerprint manager to a FingerprintCallback. start checks for hardware
 * and an enrolled finger, shows the prompt and begins listening. Each platform callback is then
 * passed on to whichever callback is current. stop cancels the running session and clears the
 * callback, so results that arrive later are dropped. Because start calls stop first, only one
 * session runs at a time.
 */
package app.livingroom;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Listens for a fingerprint while a dialog is up (start .. stop). A recognised finger unlocks the
 * nonce stored under the key prefix, which the callback then verifies; with a crypto object the
 * unlocked signature is handed on instead.
 */
public final class NonceService extends FingerprintManager.AuthenticationCallback {
    private final Context context;
    private CancellationSignal cancellationSignal;
    private FingerprintCallback callback;
    private String keyPrefix;

    public NonceService(Context context) {
        this.context = context;
    }

    public final void start(String keyPrefix, FingerprintCallback callback) {
        // Cancels any earlier session so that its late results cannot reach the new callback.
        stop();
        this.keyPrefix = keyPrefix;
        this.callback = callback;
        FingerprintManager manager = (FingerprintManager) this.context.getSystemService(Context.FINGERPRINT_SERVICE);
        boolean usable;
        try {
            usable = manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            usable = false;
        }
        if (!usable) {
            callback.throwUnavailable();
            return;
        }
        this.cancellationSignal = new CancellationSignal();
        callback.showPrompt();
        manager.authenticate(null, this.cancellationSignal, 0, this, null);
    }

    public final void stop() {
        if (this.cancellationSignal != null) {
            this.cancellationSignal.cancel();
            this.cancellationSignal = null;
        }
        // Clearing the callback makes each of the methods below ignore events that arrive after
        // stop.
        this.callback = null;
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        FingerprintCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        FingerprintManager.CryptoObject cryptoObject = result.getCryptoObject();
        if (cryptoObject != null && cryptoObject.getSignature() != null) {
            callback.verifySignature(cryptoObject.getSignature());
            return;
        }
        // The nonce is read from the private payments_fingerprint prefs, under the keyPrefix
        // string itself. If the entry is absent, this is reported as an unable-to-process error
        // with empty text.
        String nonce = this.context.getSharedPreferences("payments_fingerprint", Context.MODE_PRIVATE).getString(this.keyPrefix, null);
        if (nonce == null) {
            callback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS, "");
            return;
        }
        callback.startVerification(nonce);
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence message) {
        if (this.callback != null) {
            this.callback.onAuthenticationError(errorCode, message);
        }
    }

    @Override
    public final void onAuthenticationHelp(int helpCode, CharSequence message) {
        if (this.callback != null) {
            this.callback.onAuthenticationHelp(helpCode, message);
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        // An unrecognised finger does not end the session. Listening goes on and the prompt is
        // shown again.
        if (this.callback != null) {
            this.callback.showPrompt();
        }
    }
}
