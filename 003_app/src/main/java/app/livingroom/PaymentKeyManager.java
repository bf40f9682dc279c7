/*
 * The two methods run in order. registerKey generates an EC key pair and starts the register
 * operation with the alias, nonce and public half, and its future yields the already initialized
 * Signature. signNonce takes that Signature, signs a nonce and starts the verify operation. The
 * class keeps no key, so the private key is reachable only through that Signature. Crypto errors
 * come back as failed futures, not thrown exceptions.
 */
package app.livingroom;

import android.os.Bundle;
import android.util.Base64;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

/**
 * The client auth key of fingerprint payments: registerKey makes a key pair and registers its public
 * half with the payments service, handing back a Signature ready to sign; signNonce signs a server
 * nonce with it and sends the token to be verified.
 */
public final class PaymentKeyManager {
    /**
     * Used by both methods to reach the operation factory.
     */
    private final InjectorContext injector;

    public PaymentKeyManager(InjectorContext injector) {
        this.injector = injector;
    }

    public final ListenableFuture registerKey(String keyAlias, String nonce) {
        final Signature signature;
        final KeyPair keyPair;
        try {
            // Uses the provider's default EC key size; any crypto error ends here with a failed
            // future and sends no request.
            keyPair = KeyPairGenerator.getInstance("EC").generateKeyPair();
            signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(keyPair.getPrivate());
        } catch (GeneralSecurityException e) {
            return Futures.immediateFailedFuture(e);
        }
        Bundle params = new Bundle();
        params.putString("key_alias", keyAlias);
        params.putString("nonce", nonce);
        // The X.509-encoded public key, in Base64 without line breaks.
        params.putString("public_key", Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP));
        ListenableFuture registered = OperationFactoryProvider.get(this.injector).newInstance("register_fbpay_client_auth_key", params).start();
        // A failed register operation fails the returned future; on success its result is swapped
        // for the signature.
        return Futures.transform(registered, result -> signature, MoreExecutors.directExecutor());
    }

    public final ListenableFuture signNonce(Signature signature, String nonce, String purpose) {
        String token;
        try {
            // sign() returns the Signature to its initialized state, so the same object can sign
            // later nonces.
            signature.update(nonce.getBytes(StandardCharsets.UTF_8));
            token = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return Futures.immediateFailedFuture(e);
        }
        Bundle params = new Bundle();
        params.putString("nonce", nonce);
        params.putString("auth_token", token);
        params.putString("purpose", purpose);
        return OperationFactoryProvider.get(this.injector).newInstance("verify_fbpay_client_auth_token", params).start();
    }
}
