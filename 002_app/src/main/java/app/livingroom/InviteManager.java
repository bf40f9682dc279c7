/*
 * Builds one invite mutation, sends it through the graph service client, and logs the outcome from
 * the future's callbacks. Every call sends one request for one invitee, with no retry or batching.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.calls.GQLCallInput;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Invites one user to watch a live video: sends the invite mutation for the viewer and logs
 * whether the server took it.
 */
public final class InviteManager {
    public static final String TAG = InviteManager.class.getName();
    private final InjectorLike injector;

    public InviteManager(InjectorLike injector) {
        this.injector = injector;
    }

    public static InviteManager getInstance(InjectorLike injector) {
        return new InviteManager(injector);
    }

    public final void sendInvite(String videoId, String inviteeId, CallerContext callerContext) {
        // The input's fields are set by numeric index. ImmutableList.of throws
        // NullPointerException for a null inviteeId, so such a call fails before any request goes
        // out.
        GQLCallInput input = new GQLCallInput(336);
        input.setStringField(ServiceLocator.get(17123, this.injector), 3);
        input.setStringField(videoId, 119);
        input.setListField(ImmutableList.of(inviteeId), 120);
        GraphQLQuery2 mutation = new GraphQLQuery2(InviteManager.class, "video_invite", "VideoInviteMutation");
        mutation.putArgument("input", input);
        GraphQLRequest request = GraphQLRequest.fromInput(mutation);
        // The request is tagged with the caller's class name, or with this class's name when no
        // caller context is given.
        request.queryTags.add(callerContext == null ? TAG : callerContext.callingClassName);
        // The logger is created once before sending, and both callbacks capture it together with
        // videoId.
        ShareEventLogger2 eventLogger = ShareEventLogger2.create(this.injector);
        // With directExecutor the callbacks run on whichever thread completes the future, so they
        // should stay short.
        Futures.addCallback(GraphServiceClient.unwrap(GraphServiceClient.getInstance(this.injector).mutate(request)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                eventLogger.logEvent("invite_friend_successful", videoId);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure is written to the log with its throwable and is also counted as an
                // event, like a success.
                Logger2.e(TAG, "Failed to invite", throwable);
                eventLogger.logEvent("invite_friend_failed", videoId);
            }
        }, MoreExecutors.directExecutor());
    }
}
