package app.livingroom;

import java.security.Signature;

/**
 * The steps of a fingerprint check that the dialog runs, and the system's answers to it.
 */
public interface FingerprintCallback {
    void showPrompt();

    void startVerification(String nonce);

    void verifySignature(Signature signature);

    void throwUnavailable();

    void onAuthenticationSucceeded();

    void onAuthenticationError(int errorCode, CharSequence message);

    void onAuthenticationHelp(int helpCode, CharSequence message);
}
