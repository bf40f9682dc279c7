/*
 * Each call to submitOptIn builds a fresh input and sends its own mutation. Calls share only the
 * client, the listener and the executor, and nothing tracks calls in flight, so each call's
 * outcome reaches the listener separately.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

/**
 * Sends a fan's top-fan badge choice for a page to the server and tells the listener the
 * outcome on the given executor.
 */
public final class FollowerOptInController {
    public final GraphServiceClient graphServiceClient;
    public final OptInListener listener;
    public final Executor callbackExecutor;

    public FollowerOptInController(InjectorLike injector, OptInListener listener, Executor callbackExecutor) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
        this.listener = listener;
        this.callbackExecutor = callbackExecutor;
    }

    public final void submitOptIn(boolean optIn, String pageId, String entryPoint, String loggingSessionId) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("page_id", pageId);
        // true maps to OPTED_IN and false to OPTED_OUT; the same boolean is handed back to the
        // listener with the result.
        input.put("opt_in_status", optIn ? "OPTED_IN" : "OPTED_OUT");
        input.put("entry_point", entryPoint);
        input.put("logging_session_id", loggingSessionId);
        Futures.addCallback(this.graphServiceClient.mutate(GraphQLRequest.create(input)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                // Success carries the response and no error; the failure path below carries the
                // throwable and a null response, both with the page id and the choice.
                FollowerOptInController.this.listener.onOptInUpdated(new OptInResult(pageId, optIn, response, null), optIn);
            }

            @Override
            public void onFailure(Throwable throwable) {
                FollowerOptInController.this.listener.onOptInError(new OptInResult(pageId, optIn, null, throwable));
            }
        }, this.callbackExecutor);
    }
}
