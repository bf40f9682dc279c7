package app.livingroom;

import android.os.Bundle;

import com.facebook.payments.auth.pin.model.PaymentPin;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user's payment PIN as the payments service holds it. Reads go through the "fetch_payment_pin"
 * service operation.
 */
public final class PinFormFactory {
    private static volatile PinFormFactory instance;
    private final InjectorContext injector;
    /** Whether each PIN settings request succeeded, by request. */
    private final Map<PinRequest, Boolean> requestResults = new ConcurrentHashMap<>();

    private PinFormFactory(InjectorContext injector) {
        this.injector = injector;
    }

    public static PinFormFactory get(InjectorContext injector) {
        if (instance == null) {
            synchronized (PinFormFactory.class) {
                if (instance == null) {
                    instance = new PinFormFactory(injector);
                }
            }
        }
        return instance;
    }

    public static PinFormFactory getInstance(InjectorContext injector) {
        return get(injector);
    }

    /** Fetches the PIN; the future fails with the operation's ServiceException. */
    public final ListenableFuture<PaymentPin> fetchPin() {
        OperationFuture operation = OperationFactoryProvider.get(this.injector).newInstance("fetch_payment_pin", new Bundle()).start();
        return Futures.transform(operation, result -> (PaymentPin) result.getResultData(), MoreExecutors.directExecutor());
    }

    /** Fetches the PIN and hands the outcome to the callback on the main thread. */
    public final ListenableFuture<PaymentPin> fetchPin(FutureCallback callback) {
        ListenableFuture<PaymentPin> future = fetchPin();
        FutureCallbacks.addCallback(future, callback, ExecutorProvider.getUiExecutor(this.injector));
        return future;
    }

    /** Loads the PIN for a PIN flow screen; the callback runs on the main thread. */
    public final ListenableFuture<PaymentPin> load(FutureCallback callback) {
        return fetchPin(callback);
    }

    public final void setRequestResult(PinRequest request, boolean succeeded) {
        this.requestResults.put(request, succeeded);
    }
}
