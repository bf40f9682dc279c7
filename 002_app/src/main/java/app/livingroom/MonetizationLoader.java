package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** Loads a live video's monetization (ads and donations) data for its end screen. */
public class MonetizationLoader {
    public final GraphServiceClient graphServiceClient;
    public final Executor executor;

    public MonetizationLoader(InjectorContext injectorContext) {
        this.graphServiceClient = GraphServiceClient.getInstance(injectorContext);
        this.executor = MoreExecutors.directExecutor();
    }

    /**
     * Loads the donation data of a video for its end screen, which takes it, with no donation tag
     * or title of its own, when it comes.
     */
    public final void logEndScreen(final EndScreenCallbacks endScreen, String videoId) {
        GQSQStringShape query = new GQSQStringShape(267);
        query.putString(videoId, 126);
        FutureCallbacks.addCallback(this.graphServiceClient.execute(GraphQLRequest.forQuery(query)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result instanceof GraphServiceTreeModel) {
                    endScreen.setDonationInfo((GraphServiceTreeModel) result, null, null);
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        }, this.executor);
    }
}
