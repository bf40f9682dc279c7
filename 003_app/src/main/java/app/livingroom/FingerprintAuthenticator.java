/*
 * Puts the nonce in a Bundle and starts a verify_fingerprint_nonce operation through the
 * injector's operation factory. The caller reads the verification's success or failure from the
 * returned future.
 */
package app.livingroom;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/** Verifies with the payments service the nonce that a recognised fingerprint unlocked. */
public final class FingerprintAuthenticator {
    private final InjectorContext injector;

    private FingerprintAuthenticator(InjectorContext injector) {
        this.injector = injector;
    }

    public static FingerprintAuthenticator create(InjectorContext injector) {
        return new FingerprintAuthenticator(injector);
    }

    public final ListenableFuture authenticate(String nonce) {
        Bundle params = new Bundle();
        params.putString("nonce", nonce);
        // The method keeps no state between calls, so each call builds its own Bundle and starts
        // its own operation.
        return OperationFactoryProvider.get(this.injector).newInstance("verify_fingerprint_nonce", params).start();
    }
}
