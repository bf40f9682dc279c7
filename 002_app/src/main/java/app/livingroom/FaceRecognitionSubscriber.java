/*
 * Sends a tag mutation that names a recognized user, and subscribes to recognized-user updates for
 * one feedback id. Services are fetched by slot from the ScopeSnapshot built in the constructor.
 * submitReaction runs the mutation, posts a RecognizedUserEvent on the bus and hands failures to
 * RecognitionErrorCallback, which only logs them. subscribe must run on the executor thread it
 * asserts, and it stores the listener and feedback id. unsubscribe releases the handle and clears
 * it.
 */
package app.livingroom;

import android.util.Log;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.HashSet;

public final class FaceRecognitionSubscriber implements FeedbackSubscriber2 {
    public static final String TAG = FaceRecognitionSubscriber.class.getName();
    public LiveCueListener listener;
    public String feedbackId;
    private SubscriptionHandle subscription;
    public ScopeSnapshot services;
    private final Provider viewerIdProvider;
    /**
     * Seeded with the current user id when the subscriber is built.
     */
    public HashSet knownUserIds;

    public FaceRecognitionSubscriber(InjectorContext context) {
        this.services = new ScopeSnapshot(6, context);
        this.viewerIdProvider = ViewerContextProvider.get(context);

        Provider userIdProvider = UserIdProvider.create(context);

        this.knownUserIds = new HashSet<>();
        this.knownUserIds.add(userIdProvider.get());
    }

    public static final FaceRecognitionSubscriber create(InjectorContext context) {
        return new FaceRecognitionSubscriber(context);
    }

    public final void submitReaction(String userId, String reaction) {
        VideoAddTagMutation mutation = new VideoAddTagMutation();

        // A fresh mutation is checked for parameters before any input is built. A missing viewer
        // id, user id or reaction makes the call a silent no-op, with no request and no event.
        if (((GraphQLQuery2) mutation).getParameters() == null || this.viewerIdProvider.get() == null || userId == null || reaction == null) {
            return;
        }

        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(554);
        input.setStringField((String) this.viewerIdProvider.get(), 3);
        input.setStringField(userId, 190);
        input.setStringField(reaction, 269);
        ((GraphQLQuery2) mutation).putParameter("input", input);

        // The RecognizedUserEvent is posted right after the request is handed off, before the
        // future completes, so listeners see it even if the mutation later fails. That failure
        // only reaches the log, through RecognitionErrorCallback.
        ListenableFuture future = ((GraphServiceClient) ServiceLocator.get(2, 27315, this.services)).execute(GraphQLRequest.create(mutation));
        ((EventBus7) ServiceLocator.get(3, 9655, this.services)).post(new RecognizedUserEvent(userId));
        ((MainThreadExecutor2) ServiceLocator.get(1, 17994, this.services)).addCallback(future, new RecognitionErrorCallback());
    }

    @Override
    public final void onFeedbackLoaded(GraphQLFeedback feedback) {
    }

    @Override
    public final void subscribe(String feedbackId, GraphQLFeedback feedback, LiveCueListener listener) {
        ((MainThreadExecutor2) ServiceLocator.get(1, 17994, this.services)).assertOnThread();
        this.listener = listener;
        // The stored id comes from the feedback model and is null when feedback is null. The
        // request input below uses the feedbackId argument instead.
        this.feedbackId = (feedback != null) ? feedback.getId() : null;

        FaceRecognitionSubscription request = new FaceRecognitionSubscription();
        GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(53);
        input.A0D(feedbackId, 7);
        request.putParameter("input", input);

        try {
            this.subscription = ((GraphQLSubscriptionConnector) ServiceLocator.get(0, 33618, this.services))
                    .subscribe(request, new FeedbackCallback3(this));
        } catch (SubscriptionException e) {
            // On failure the warning is logged and the subscription field keeps its previous
            // value; no exception reaches the caller.
            Logger2.logWarning(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public final void unsubscribe() {
        // The null check lets unsubscribe run before subscribe or more than once; clearing the
        // handle turns later calls into no-ops.
        if (this.subscription != null) {
            ((GraphQLSubscriptionConnector) ServiceLocator.get(0, 33618, this.services)).unsubscribeAll(Collections.singleton(this.subscription));
            this.subscription = null;
        }
    }
}
