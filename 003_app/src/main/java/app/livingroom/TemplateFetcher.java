/*
 * Builds a GraphQL query whose input holds the game id, sends it through the injector's
 * GraphServiceClient and hands the outcome to a TemplateCallback on the main thread executor.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * Fetches the native template a game's dialog shows, by the game's id; the callback hears on the
 * main thread.
 */
public class TemplateFetcher {
    public final InjectorLike injector;

    public TemplateFetcher(InjectorLike injector) {
        this.injector = injector;
    }

    public void fetch(String gameId, final TemplateCallback callback) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("game_id", gameId);
        Futures.addCallback(GraphServiceClient.getInstance(this.injector).query(GraphQLRequest.createQuery(input)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Any other result type, including null, reaches the callback as null, so the
                // callback must check it.
                callback.onTemplateLoaded(result instanceof GraphQLResult ? (GraphQLResult) result : null);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The throwable is passed on as it came.
                callback.onFailure(throwable);
            }
        }, MainThreadExecutor.getInstance());
    }
}
