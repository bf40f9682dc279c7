package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;

/**
 * Registers and removes this client's FB Pay auth key, which lets the PIN or a fingerprint confirm
 * payments from this device. Both go to the payments GraphQL server as mutations.
 */
public final class ClientAuthManager {
    public final ScopeSnapshot injectorScope;
    public final Provider userIdProvider;
    public final GraphServiceClient queryExecutor;

    public ClientAuthManager(InjectorLike injector) {
        this.injectorScope = new ScopeSnapshot(10, injector);
        this.userIdProvider = UserIdProvider.create(injector);
        this.queryExecutor = GraphServiceClient.getInstance(injector);
    }

    /** Registers a key for this client, proven by the PIN or by an earlier auth token. */
    public final ListenableFuture registerKey(String pin, String authToken) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.putString("actor_id", this.userIdProvider.get());
        input.putString("client_id", ((ClientIdProvider) ServiceLocator.getInstance(0, 27291, this.injectorScope)).getClientId());
        if (pin != null) {
            input.putString("pin", pin);
        }
        if (authToken != null) {
            input.putString("client_auth_token", authToken);
        }
        input.putString("source", "payment_settings");
        ((AuthRequestTracker) ServiceLocator.getInstance(9, 27388, this.injectorScope)).currentRequest = AuthRequestFactory.create();
        MutationRequest request = new MutationRequest(input);
        request.analyticTags.add("register_fbpay_client_auth_key");
        return this.queryExecutor.execute(request);
    }
}
