/*
 * Sends profile-photo requests: two overlay queries, the shielded-state mutation and a next-step
 * lookup answered locally. Each method builds its request, runs it on the graph service client and
 * submits the resulting future to the background task manager under a task name. The caller's
 * FutureCallback receives the result through that manager, and none of the methods return
 * anything.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GQSQStringShape1S0000000_1;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProfileOverlayFetcher {
    private final BackgroundTaskManager graphQlClient;
    private final Provider<String> userIdProvider;
    private final GraphServiceClient requestExecutor;

    public ProfileOverlayFetcher(final InjectorContext context) {
        this.graphQlClient = BackgroundTaskManager.getInstance(context);
        this.userIdProvider = UserIdProvider.create(context);
        this.requestExecutor = GraphServiceClient.getInstance(context);
    }

    /**
     * maxOverlays becomes a size parameter of the query, and the request uses the default cache
     * policy.
     */
    public final void fetchOverlays(final int maxOverlays, final FutureCallback callback) {
        final GQSQStringShape1S0000000_1 query = new GQSQStringShape1S0000000_1(121);
        query.putSizeParam(maxOverlays, 6);
        final GraphQLRequest request = GraphQLRequest.forQuery(query);
        request.setFetchPolicy(CachePolicy4.DEFAULT);
        final String taskId = "fetch_overlays";
        final ListenableFuture future = this.requestExecutor.executeQuery(request);
        graphQlClient.submitTask(taskId, future, callback);
    }

    /**
     * Same shape as fetchOverlays but for one overlay chosen by id, with height as the size
     * parameter.
     */
    public final void fetchOverlay(final String overlayId, final int height, final FutureCallback callback) {
        final GQSQStringShape1S0000000_1 query = new GQSQStringShape1S0000000_1(12);
        ((GraphQLQuery2)query).putString("image_overlay_id", overlayId);
        query.putSizeParam(height, 6);
        final GraphQLRequest request = GraphQLRequest.forQuery(query);
        request.setFetchPolicy(CachePolicy4.DEFAULT);
        graphQlClient.submitTask("fetch_overlay", requestExecutor.executeQuery(request), callback);
    }

    /**
     * Asks which step of the new-user flow follows the profile photo. The server's list of steps
     * is not reached from here: the answer is that the flow ends, skipped or not, and the callback
     * hears it through the same task manager as the other requests.
     */
    public final void fetch(final boolean skipOnboarding, final String sessionId, final FutureCallback callback) {
        // The session id is part of the task name, so each session submits under its own name.
        graphQlClient.submitTask("fetch_next_nux_step_" + sessionId, Futures.immediateFuture(Boolean.valueOf(skipOnboarding)), callback);
    }

    public final void setShielded(final boolean isShielded, final String targetId, final FutureCallback callback) {
        final GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(310);
        ((GraphQlCallInput)input).putBoolean("is_shielded", isShielded);
        input.setStringField(targetId, 223);
        // The current user's id is read from the provider here and again for the result model
        // below, each time at call time.
        input.setStringField((String)userIdProvider.get(), 3);
        final ShieldedSetMutation shieldedSetMutation = new ShieldedSetMutation();
        ((GraphQLQuery2)shieldedSetMutation).putParam("input", input);
        final GraphQLRequest2 request = GraphQLRequest.forMutation(shieldedSetMutation);

        // A User model built locally with the new shielded flag and the current user's id is
        // attached to the request as its result model before the request runs.
        final GSMBuilderShape0S0000000 optimisticModel = (GSMBuilderShape0S0000000)GraphQLServiceHolder.getService().newTreeBuilder("User", GSMBuilderShape0S0000000.class, 1807785494);
        ((TreeBuilderJNI)optimisticModel).setBoolean("is_profile_photo_shielded", Boolean.valueOf(isShielded));
        optimisticModel.setStringField((String)userIdProvider.get(), 19);
        request.setResultModel((GSTModelShape1S0000000)((TreeBuilderJNI)optimisticModel).getResult(GSTModelShape1S0000000.class, 1807785494));
        graphQlClient.submitTask("is_shielded_set", requestExecutor.execute(request), callback);
    }
}
