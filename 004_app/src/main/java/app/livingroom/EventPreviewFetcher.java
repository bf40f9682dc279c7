/*
 * Fetches preview data for one event. It builds a GraphQL query holding the event id, two image
 * sizes and a screen width, submits it through GraphServiceClient, and passes the resulting task
 * to BackgroundTaskManager under the key "fetch_preview". The caller's callback goes with the
 * task. Each getInstance call makes a new fetcher, which takes its three dependencies from the
 * injector context.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

public final class EventPreviewFetcher {
    public final GraphServiceClient graphQlExecutor;
    public final BackgroundTaskManager requestQueue;
    private final ScreenMetrics2 userSession;

    public static final EventPreviewFetcher getInstance(InjectorContext injectorContext) {
        return new EventPreviewFetcher(injectorContext);
    }

    private EventPreviewFetcher(InjectorContext injectorContext) {
        graphQlExecutor = GraphServiceClient.getInstance(injectorContext);
        requestQueue = BackgroundTaskManager.getInstance(injectorContext);
        userSession = ScreenMetrics2.getInstance(injectorContext);
    }

    public final void fetchPreview(Context context, String str, FetchCallback6 fetchCallback6) {

        GQSQStringShape0S0000000_0 gQSQStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(165);
        // One dimension resource supplies a single pixel size, which both the profile and facepile
        // image size parameters reuse.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2132082730);
        gQSQStringShape0S0000000_0.putString("event_id", str);
        Integer valueOf = dimensionPixelSize;
        gQSQStringShape0S0000000_0.putInt("profile_image_size", valueOf);
        gQSQStringShape0S0000000_0.putInt("profile_facepile_image_size", valueOf);
        // The width sent with the query comes from userSession, read through a cast to
        // ScreenMetrics3.
        gQSQStringShape0S0000000_0.putInt(StringTable.getString(229), ((ScreenMetrics3) userSession).getWidth());
        GraphQLRequest create = GraphQLRequest.create(gQSQStringShape0S0000000_0);
        // Results are cached under the STANDARD policy.
        create.setCachePolicy(CachePolicy4.STANDARD);
        FetchTask submit = graphQlExecutor.submit(create);
        // The request queue runs the submitted task and reports its outcome to fetchCallback6.
        requestQueue.fetch("fetch_preview", submit, fetchCallback6);
    }
}
