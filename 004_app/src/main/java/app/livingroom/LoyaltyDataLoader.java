package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;

/**
 * Checks a loyalty member number with the theater's loyalty program, through the app's GraphQL
 * server. That server is not reached here: every check fails, and the callback hears so.
 */
public final class LoyaltyDataLoader {
    public final InjectorLike injector;

    public LoyaltyDataLoader(InjectorLike injector) {
        this.injector = injector;
    }

    public void validate(String loyaltyNumber, FutureCallback<Boolean> callback) {
        callback.onFailure(new IOException("The loyalty program's server is not reachable"));
    }
}
