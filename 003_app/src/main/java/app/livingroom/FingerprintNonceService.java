package app.livingroom;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs the fingerprint nonce operations of the payments service: a nonce made from the user's PIN
 * lets later payments be confirmed by fingerprint.
 */
public final class FingerprintNonceService {
    private final InjectorContext injector;

    public FingerprintNonceService(InjectorContext injector) {
        this.injector = injector;
    }

    public static FingerprintNonceService getInstance(InjectorContext injector) {
        return new FingerprintNonceService(injector);
    }

    public static ListenableFuture runOperation(FingerprintNonceService service, Bundle params, String operationType) {
        return OperationFactoryProvider.get(service.injector).newInstance(operationType, params).start();
    }

    public final ListenableFuture createNonce(String pin) {
        Bundle params = new Bundle();
        params.putString("pin", pin);
        return runOperation(this, params, "create_fingerprint_nonce");
    }
}
