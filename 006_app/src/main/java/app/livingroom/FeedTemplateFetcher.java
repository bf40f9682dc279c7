package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Fetches the native template a feed URL renders with: one query carrying the URL, the nt context
 * and the feed's gate, whose outcome the callback hears on the executor. A failed fetch is also
 * reported through the factory's root template context, as errors outside any template are,
 * where there is a factory.
 */
public final class FeedTemplateFetcher {
    private FeedTemplateFetcher() {
    }

    /** extraParams, when given, go along as further query inputs. */
    public static void fetch(String url, GraphQlCallInput ntContext, GraphServiceClient client, ExecutorService executor,
            FeedGatekeeper gatekeeper, Map extraParams, final TemplateCallback callback, final TemplateComponentFactory factory) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("url", url);
        input.put("nt_context", ntContext);
        input.put("use_deprecated_can_viewer_like", gatekeeper.useDeprecatedCanViewerLike());
        if (extraParams != null) {
            for (Object key : extraParams.keySet()) {
                input.put((String) key, extraParams.get(key));
            }
        }
        Futures.addCallback(client.query(GraphQLRequest.createQuery(input)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // A response without a model carries no template: it fails like a failed fetch.
                if (result instanceof GraphQLResult && ((GraphQLResult) result).mState instanceof GSTModelShape1S0000000) {
                    callback.onTemplateLoaded((GraphQLResult) result);
                } else {
                    onFailure(new IllegalStateException("No template in the response for " + url));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (factory != null) {
                    TemplateContext root = factory.templateContext;
                    root.environment.handleException("Failed to fetch the template of " + url, new Exception(throwable), factory.context);
                }
                callback.onFailure(throwable);
            }
        }, executor);
    }
}
