/*
 * Builds and sends the GraphQL requests that save an item into a collection. saveToCollection runs
 * a fetch-collection query for the current viewer, and FetchCollectionResponseHandler reports a
 * collection id plus item id to a LinkResultListener. addItemsToCollection chooses one of four add
 * mutations from the first identifier set on a SaveCollectionItem and attaches the matching
 * handler, which resolves a collection id on a StringResultCallback. Each response is handled on
 * an executor looked up through saveHelper. The handlers use the same saveHelper to obtain the
 * event logger and error reporter.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class CollectionSaveService {
    /**
     * Passed to ServiceLocator.get here and in the result handlers to obtain the executor,
     * SaveEventLogger and ErrorReporter. The handlers read it through their CollectionSaveService
     * reference.
     */
    public ScopeSnapshot saveHelper;

    private final ViewerContextProvider2 viewerContextProvider;
    public final GraphServiceClient graphQLClient;

    public static final CollectionSaveService create(InjectorContext injector) {
        return new CollectionSaveService(injector);
    }

    public CollectionSaveService(InjectorContext injector) {
        this.saveHelper = new ScopeSnapshot(3, injector);
        this.viewerContextProvider = ViewerContextProvider2.getInstance(injector);
        this.graphQLClient = GraphServiceClient.create(injector);
    }

    /**
     * At most one of usePortalSettings, suggestionId and strId is sent, checked in that order. For
     * example, if suggestionId is "s1" and strId is "u1", only feed_unit_id "s1" goes out. If all
     * three are null, none is sent.
     */
    public final void saveToCollection(String itemId, String trackingCodes, String saveSurface, String usePortalSettings, String suggestionId, String strId, LinkResultListener callback) {
        // The request is tied to the current viewer's id; the cast assumes the provider yields a
        // ViewerContext.
        String userId = ((ViewerContext) this.viewerContextProvider.get()).mUserId;
        GQLCallInputCInputShape0S0000000 settings = new GQLCallInputCInputShape0S0000000(265);
        // This nested input holds the literal "SELF" and is attached to the main input further
        // down.
        settings.A0G("SELF", 14);
        FetchCollectionQueryBase query = new FetchCollectionQueryBase();
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(474);
        input.A0G(itemId, 136);
        input.A0G(userId, 3);
        // trackingCodes goes through the surface-name conversion and saveSurface through
        // normalization, each into its own field.
        input.A0G(SaveSurfaceNames.toSurfaceEnumName(trackingCodes), 216);
        input.A0G(SaveSurfaceConverter.normalizeSaveSurface(saveSurface), 215);
        input.A0D(settings, 28);
        if (usePortalSettings != null) {
            input.A0G(usePortalSettings, 213);
        } else if (suggestionId != null) {
            input.A0A("feed_unit_id", suggestionId);
        } else if (strId != null) {
            // strId is wrapped in a one-element list because this field is set through the list
            // setter.
            List<String> uris = new ArrayList<>();
            uris.add(strId);
            input.A0H(uris, 17);
        }
        ((GraphQLQueryBase) query).setVariable("input", input);
        GraphQLRequest request = new GraphQLRequest(query);
        // The handler keeps itemId so it can return it together with the fetched collection id.
        FutureCallbacks.addCallback(this.graphQLClient.execute(request), new FetchCollectionResponseHandler(this, callback, itemId), (ExecutorService) ServiceLocator.get(0, 33958, this.saveHelper));
    }

    /**
     * The first non-null of collectionId, collectionTitle, getFeedObjectId() and subtitle selects
     * the savables, URIs, feed-objects or notifications mutation; later identifiers are ignored.
     * storyId goes into every input. The callback may be null, since every handler checks it.
     */
    public final void addItemsToCollection(String storyId, String postSaveSnackbarText, SaveCollectionItem collectionData, StringResultCallback callback) {
        // collectionId is sent as the single element of a list field, not as a separate id.
        if (collectionData.collectionId != null) {
            List<String> feedObjectIds = new ArrayList<>();
            feedObjectIds.add(collectionData.collectionId);
            String title = collectionData.title;
            String saveSurface = collectionData.saveSurface;
            GQLCallInputCInputShape1S0000000 inputData = new GQLCallInputCInputShape1S0000000(92);
            inputData.A0G(storyId, 46);
            inputData.A0G(SaveSurfaceConverter.normalizeSaveSurface(saveSurface), 215);
            // title always goes through the surface-name conversion and saveSurface through
            // normalization; each branch below repeats this pairing.
            inputData.A0G(SaveSurfaceNames.toSurfaceEnumName(title), 216);
            inputData.A0H(feedObjectIds, 17);
            if (postSaveSnackbarText != null) {
                // The snackbar text field is set only when text was supplied, here and in each
                // later branch.
                inputData.A0G(postSaveSnackbarText, 38);
            }
            AddSavablesMutation mutation = new AddSavablesMutation();
            GraphQLRequest request = GraphQLRequestFactory.create(mutation);
            ((GraphQLQueryBase) mutation).setVariable("input", inputData);
            FutureCallbacks.addCallback(this.graphQLClient.execute(request), new AddSavablesHandler(this, callback), (ExecutorService) ServiceLocator.get(0, 33958, this.saveHelper));
            // Returning here stops the later branches from firing when several identifiers are
            // set.
            return;
        }
        if (collectionData.collectionTitle != null) {
            List<String> uris = new ArrayList<>();
            uris.add(collectionData.collectionTitle);
            String title2 = collectionData.title;
            String saveSurface2 = collectionData.saveSurface;
            GQLCallInputCInputShape1S0000000 inputData2 = new GQLCallInputCInputShape1S0000000(93);
            inputData2.A0G(storyId, 46);
            inputData2.A0G(SaveSurfaceConverter.normalizeSaveSurface(saveSurface2), 215);
            inputData2.A0G(SaveSurfaceNames.toSurfaceEnumName(title2), 216);
            // Unlike the first branch, this list is set under a named key, "uris".
            inputData2.A0B("uris", uris);
            if (postSaveSnackbarText != null) {
                inputData2.A0G(postSaveSnackbarText, 38);
            }
            AddUrisMutation mutation2 = new AddUrisMutation();
            GraphQLRequest request2 = GraphQLRequestFactory.create(mutation2);
            ((GraphQLQueryBase) mutation2).setVariable("input", inputData2);
            FutureCallbacks.addCallback(this.graphQLClient.execute(request2), new AddUrisHandler(this, callback), (ExecutorService) ServiceLocator.get(0, 33958, this.saveHelper));
            return;
        }
        if (collectionData.getFeedObjectId() != null) {
            // The feed object id read here is the value sent and also the one given to the
            // consistency task.
            String title3 = collectionData.getFeedObjectId();
            String message = collectionData.getStoryTitle();
            String toastMessage = collectionData.title;
            String saveSurface3 = collectionData.saveSurface;
            List<String> feedObjectIds2 = new ArrayList<>();
            feedObjectIds2.add(title3);
            GQLCallInputCInputShape1S0000000 inputData3 = new GQLCallInputCInputShape1S0000000(90);
            inputData3.A0G(storyId, 46);
            inputData3.A0G(SaveSurfaceConverter.normalizeSaveSurface(saveSurface3), 215);
            inputData3.A0G(SaveSurfaceNames.toSurfaceEnumName(toastMessage), 216);
            inputData3.A0B("feed_object_ids", feedObjectIds2);
            if (postSaveSnackbarText != null) {
                inputData3.A0G(postSaveSnackbarText, 38);
            }
            AddFeedObjectsMutation mutation3 = new AddFeedObjectsMutation();
            GraphQLRequest request3 = GraphQLRequestFactory.create(mutation3);
            ((GraphQLQueryBase) mutation3).setVariable("input", inputData3);
            FutureCallbacks.addCallback(this.graphQLClient.execute(request3), new AddFeedObjectsHandler(this, callback), (ExecutorService) ServiceLocator.get(0, 33958, this.saveHelper));
            // Besides the mutation, a ResolveConsistencyTask built from the story title, this
            // consistency service and the feed object id is submitted to the same executor. The
            // save callback is not passed to its result handler.
            GraphQLConsistency consistency = (GraphQLConsistency) ServiceLocator.get(34007, this.saveHelper);
            FutureCallbacks.addCallback((ListenableFuture) ((ExecutorService) ServiceLocator.get(0, 33958, this.saveHelper))
                    .submit(new ResolveConsistencyTask(message, consistency, title3)), new ResolveConsistencyResultHandler(), (ExecutorService) ServiceLocator.get(0, 33958, this.saveHelper));
            return;
        }
        // subtitle is sent as a notification id in this branch.
        if (collectionData.subtitle != null) {
            List<String> notificationIds = new ArrayList<>();
            notificationIds.add(collectionData.subtitle);
            String subtitle = collectionData.title;
            String saveSurface4 = collectionData.saveSurface;
            GQLCallInputCInputShape1S0000000 inputData4 = new GQLCallInputCInputShape1S0000000(91);
            inputData4.A0G(storyId, 46);
            // This branch sets the surface-name field before the normalized surface; each value
            // still goes to its own field, so the order does not change the input.
            inputData4.A0G(SaveSurfaceNames.toSurfaceEnumName(subtitle), 216);
            inputData4.A0G(SaveSurfaceConverter.normalizeSaveSurface(saveSurface4), 215);
            inputData4.A0B("notification_ids", notificationIds);
            if (postSaveSnackbarText != null) {
                inputData4.A0G(postSaveSnackbarText, 38);
            }
            AddNotificationsMutation mutation4 = new AddNotificationsMutation();
            GraphQLRequest request4 = GraphQLRequestFactory.create(mutation4);
            ((GraphQLQueryBase) mutation4).setVariable("input", inputData4);
            FutureCallbacks.addCallback(this.graphQLClient.execute(request4), new AddNotificationsHandler(this, callback), (ExecutorService) ServiceLocator.get(0, 33958, this.saveHelper));
            return;
        }
        // If no identifier is set, no request is sent. With a null callback this case does nothing
        // at all.
        if (callback != null) {
            callback.onFailure(new Throwable("Invalid SaveActionData"));
        }
    }
}
