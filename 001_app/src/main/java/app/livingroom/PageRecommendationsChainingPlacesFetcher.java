/*
 * Starts a GraphQL chaining-places query for the page of a page recommendation and hands the
 * result to a ChainingPlacesFetchCallback that wraps the caller's listener. The static
 * fetchChainingPlaces takes the page id from the model, sets it on a call input inside a query
 * shape along with an int parameter, wraps the shape in a request with the default cache policy
 * and submits the started query to the background task manager. The constructor obtains the
 * GraphQL client, the task manager and a connection state from the injector, and the static method
 * reads them through the instance it is given.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInput;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;

public final class PageRecommendationsChainingPlacesFetcher {
    public final ConnectionState2 fetchState;
    private final BackgroundTaskManager graphServiceQueue;
    private final GraphServiceClient placesFetcher;

    /**
     * Returns without querying when the model, its page recommendation or that recommendation's
     * page is null, and the listener is then never called.
     */
    public static void fetchChainingPlaces(PageRecommendationsChainingPlacesFetcher pageRecommendationsChainingPlacesFetcher, PageRecommendationsModalComposerModel pageRecommendationsModalComposerModel, ChainingPlacesListener listener) {
        if (pageRecommendationsModalComposerModel != null) {
            ComposerPageRecommendationModel composerPageRecommendationModel = pageRecommendationsModalComposerModel.pageRecommendation;
            if (!(composerPageRecommendationModel == null || composerPageRecommendationModel.page == null)) {
                String str = pageRecommendationsModalComposerModel.pageRecommendation.page.getId();
                GQSQStringShape query = new GQSQStringShape(587);
                GQLCallInput input = new GQLCallInput(279);
                input.setParam(str, 90);
                query.setParam(input, 3);
                query.setIntParam(100, 84);
                GraphQLRequest request = GraphQLRequest.create(query);
                request.setCachePolicy(CachePolicy4.DEFAULT);
                // The query is started here, and its result is handed with the callback to the
                // task manager under the key fetch_chaining_places.
                pageRecommendationsChainingPlacesFetcher.graphServiceQueue.submit("fetch_chaining_places", pageRecommendationsChainingPlacesFetcher.placesFetcher.startQuery(request), new ChainingPlacesFetchCallback(listener));
            }
        }
    }

    public PageRecommendationsChainingPlacesFetcher(InjectorContext injectorContext) {
        this.placesFetcher = GraphServiceClient.getInstance(injectorContext);
        this.graphServiceQueue = BackgroundTaskManager.getInstance(injectorContext);
        this.fetchState = ConnectionState2.getInstance(injectorContext);
    }
}
