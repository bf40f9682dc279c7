/*
 * Handles the outcome of a story query for the living room end screen. onSuccess walks a chain of
 * checks from result payload to story, host, attachment, media and player, logging and stopping at
 * the first missing piece. Only when a player starts a session is the end screen state left alone;
 * on every other path notifyDone posts an update to it. onFailure always logs and notifies. A
 * started player gets a FullScreenPlayerListener that holds the same state and host.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import android.content.Context;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.List;

/**
 * Receives the result of a single-story query and, on success, opens the
 * story's video in a full screen player. Notifies the {@link EndScreenState}
 * whenever nothing could be launched.
 */
public final class LivingRoomEndScreenLauncher implements FutureCallback {

    public final VideoLoader videoLoader;
    public final Context context;
    public final PlayerOrigin callbacks;
    /**
     * May be null. In that case notifyDone does nothing, and the null is also passed to the
     * FullScreenPlayerListener.
     */
    public final EndScreenState listener;

    public LivingRoomEndScreenLauncher(
            VideoLoader videoLoader,
            Context context,
            PlayerOrigin callbacks,
            EndScreenState listener) {
        this.videoLoader = videoLoader;
        this.context = context;
        this.callbacks = callbacks;
        this.listener = listener;
    }

    private void notifyDone() {
        EndScreenState state = this.listener;
        if (state != null) {
            // Posts an EndScreenStateUpdate through the state's stateUpdater instead of changing
            // the state here.
            state.stateUpdater.post(new EndScreenStateUpdate(state));
        }
    }

    @Override
    public final void onSuccess(Object r) {
        GraphQLResult result = (GraphQLResult) r;
        // Set only after a session starts; every other path leaves it false, which triggers
        // notifyDone below.
        boolean launched = false;
        if (result != null
                && ((ReactionDataResult) (Object) result).value != null) {
            List payload = (List) ((ReactionDataResult) (Object) result).value;
            if (payload.isEmpty()
                    || payload.get(0) == null) {
                Logger2.error("LivingRoomEndScreenVideoPlayerLauncher",
                        "Did not receive any data back from the server.");
            } else {
                GraphQLStory story =
                        ((GSTModelShape1S0000000) payload.get(0)).A64(0);
                if (story == null) {
                    Logger2.error("LivingRoomEndScreenVideoPlayerLauncher",
                            "Did not find a valid story object.");
                } else {
                    VideoLoader videoLoader = this.videoLoader;
                    Context ctx = this.context;
                    PlayerOrigin callbacks = this.callbacks;
                    EndScreenState listener = this.listener;
                    // The context must resolve to a FullScreenHost, which supplies both kinds of
                    // player used below.
                    FullScreenHost host = HostActivityResolver.resolve(ctx);
                    if (host == null) {
                        Logger2.error("LivingRoomEndScreenVideoPlayerLauncher",
                                "The base activity must implement FullScreenVideoPlayerHost.");
                    } else {
                        // Returns a FeedProps whose model is the story attachment; that
                        // attachment's media drives the playback session.
                        FeedProps attach = AttachmentSponsorship.findAttachment(story);
                        if (attach == null) {
                            Logger2.error("LivingRoomEndScreenVideoPlayerLauncher",
                                    "Could not find any attachment.");
                        } else {
                            GraphQLMedia media = ((GraphQLStoryAttachment) attach.model).AHP();
                            VideoPlaybackSession sessionParams;
                            if (media == null) {
                                sessionParams = null;
                            } else {
                                FeedStoryInfoBuilder infoBuilder =
                                        new FeedStoryInfoBuilder(new ArrayNode(JsonNodeFactory.instance));
                                // The session is tagged with PlayReason.END_SCREEN, a disabled
                                // flag, the player origin from the constructor and the source
                                // UNKNOWN.
                                infoBuilder.playReason = PlayReason.END_SCREEN;
                                infoBuilder.isEnabled = false;
                                VideoFeedStoryInfo storyInfo = new VideoFeedStoryInfo(infoBuilder);
                                sessionParams = new VideoPlaybackSession(storyInfo, null, media, attach);
                                sessionParams.setPlayerOrigin(callbacks);
                                sessionParams.source = "UNKNOWN";
                            }
                            if (sessionParams != null) {
                                VideoPlayer4 player;
                                // The playback checker chooses between the host's social player
                                // and its full screen player. If the host returns null for the
                                // chosen player, that is reported as an error.
                                if (((VideoPlaybackChecker) ServiceLocator.getService(2, 32803, videoLoader.injector))
                                        .canPlay(attach, callbacks, false, false)) {
                                    player = host.getSocialPlayer();
                                } else {
                                    player = host.getFullScreenPlayer(false);
                                }
                                if (player == null) {
                                    ((ErrorReporter7) ServiceLocator.getService(0, 16967, videoLoader.injector))
                                            .report("LivingRoomEndScreenVideoPlayerLauncher",
                                                    StringUtil2.concat(host.getClass().getSimpleName(),
                                                            " must support both SocialPlayer and FullscreenPlayer"));
                                } else {
                                    player.startSession(sessionParams);
                                    // On full screen exit, the listener closes the host when the
                                    // end screen state has dismissOnExit set.
                                    player.setFullScreenListener(
                                            new FullScreenPlayerListener(listener, host));
                                    launched = true;
                                }
                            } else {
                                Logger2.error("LivingRoomEndScreenVideoPlayerLauncher",
                                        "Could not construct video params for full screen players.");
                            }
                        }
                    }
                }
            }
        } else {
            Logger2.error("LivingRoomEndScreenVideoPlayerLauncher",
                    "Did not receive any data back from the server.");
        }

        // Covers every early exit above, so the end screen state is updated whenever no player was
        // launched.
        if (!launched) {
            this.notifyDone();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        Logger2.error("LivingRoomEndScreenVideoPlayerLauncher",
                "Failed to download video data.");
        // A failed download is handled the same way as a result that could not be launched.
        this.notifyDone();
    }
}
