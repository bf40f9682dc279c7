/*
 * Receives an intent fetch result for the streamer hub. A non-null intent is launched modally from
 * the stored context with the stored bundle, using a launcher looked up through the fetcher's
 * injector. A null result or null intent, and any failure, are only logged.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.graphql.executor.GraphQLResult;

public final class StreamerHubIntentCallback implements ResultCallback6 {
    public final StreamerHubIntentFetcher fetcher;
    public final Bundle bundle;
    public final Context context;

    public StreamerHubIntentCallback(StreamerHubIntentFetcher fetcher, Context context, Bundle bundle) {
        this.fetcher = fetcher;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult gqlTreeResult = (GraphQLResult) result;
        if (gqlTreeResult != null) {
            // The intent is the result's value, and a null value falls through to the warning
            // below.
            Object intent = ((ReactionDataResult) (Object) gqlTreeResult).value;
            if (intent != null) {
                ((IntentLauncher3) ServiceLocator.getService(2, 10182, this.fetcher.injector)).launch(intent, this.context, "MODAL", null, false, this.bundle, null);
                return;
            }
        }
        Logger2.logWarn("StreamerHubIntentFetcher", "This shouldn't happen. Fetched intent was null");
    }

    @Override
    public final void onFailure(Throwable e) {
        Logger2.logError("StreamerHubIntentFetcher", "Error when fetching intent: ", e);
    }
}
