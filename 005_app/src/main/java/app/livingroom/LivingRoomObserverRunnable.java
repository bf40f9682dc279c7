/*
 * Applies a newly received living-room model to the manager's cached session, behind a gatekeeper
 * and while holding the manager's monitor. It compares the session's viewer permission flags,
 * recap presence and pending-approval flag against the model. On any difference it copies the
 * session into a builder, overwrites those values, may rebuild the nested feedback and recap
 * trees, and stores the result back in manager.sessionModel. The rebuilt session then reaches the
 * player, whose params get new extras and whose living-room plugins are rebound or reloaded. Last,
 * a session with a recap triggers a player-state callback, and the state holder's model is
 * replaced and published.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLLivingRoomContentRestrictionReason;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Each instance carries one model update for one manager, and run does all of its work when the
 * runnable executes.
 */
final public class LivingRoomObserverRunnable implements Runnable {

    /**
     * Source of all shared state used here: sessionModel is read and replaced, and
     * playerSynchronizer, stateHolder, featureGate and injector supply collaborators.
     */
    public final LivingRoomObserverManager manager;
    /**
     * Must be usable both as a TreeModel and as a GSTModelShape1S0000000, since run casts it to
     * each.
     */
    public final Object model;

    public LivingRoomObserverRunnable(LivingRoomObserverManager manager, Object model) {
        this.manager = manager;
        this.model = model;
    }

    @Override
    public final void run() {
        // Reading, comparing and replacing manager.sessionModel happen as one step relative to any
        // other code that synchronizes on the same manager.
        synchronized (manager) {
            // When this gatekeeper is off, run does nothing at all: the session, the player and
            // the published state stay unchanged.
            if (((GatekeeperStore) ServiceLocator.get(1, 41425, ((LivingRoomGatekeepers) ServiceLocator.get(1, 25189, manager.injector)).gatekeepers)).getBoolean(284571648921718L)) {
                // Only rebuild the session when a viewer permission, the recap or the pending approval state differs
                boolean changed = false;
                // If there is no cached session, changed stays false and nothing is rebuilt, so a
                // first model cannot create a session through this path.
                GSTModelShape1S0000000 session = manager.sessionModel;
                if (session != null) {
                    // Thirteen session values are compared against the model, and each model value
                    // read here is written back during the rebuild below. A single mismatch, for
                    // example session A8j(25) true while the model's index 0 is false, sets
                    // permissionsChanged.
                    boolean permissionsChanged = !(session.A8j(25) == GSTModelShape1S0000000.A43((TreeModel) model, 0)
                            && session.A8j(27) == GSTModelShape1S0000000.A43((TreeModel) model, 1)
                            && session.A8j(28) == GSTModelShape1S0000000.A43((TreeModel) model, 2)
                            && session.A8j(36) == GSTModelShape1S0000000.A43((TreeModel) model, 4)
                            && session.A8j(38) == GSTModelShape1S0000000.A44((TreeModel) model, -1638988489, 38)
                            && session.A8j(39) == GSTModelShape1S0000000.A43((TreeModel) model, 5)
                            && session.A8j(40) == GSTModelShape1S0000000.A43((TreeModel) model, 6)
                            && session.A8j(44) == GSTModelShape1S0000000.A43((TreeModel) model, 7)
                            && session.A8j(51) == GSTModelShape1S0000000.A43((TreeModel) model, 9)
                            && session.A8j(56) == GSTModelShape1S0000000.A43((TreeModel) model, 10)
                            && session.A8j(59) == GSTModelShape1S0000000.A43((TreeModel) model, 12)
                            && session.A8j(60) == GSTModelShape1S0000000.A43((TreeModel) model, 13)
                            && session.A8j(61) == GSTModelShape1S0000000.A43((TreeModel) model, 14));
                    // Because of this branch, recap and pending approval are examined only when
                    // every permission matches, since a permission mismatch already forces a
                    // rebuild.
                    if (!permissionsChanged) {
                        GSTModelShape1S0000000 currentRecap = session.A8R(1339);
                        // Only the presence of the recap is compared, not its contents. A cached
                        // recap with a null model recap counts as a change, but two non-null
                        // recaps do not. The third clause catches a flip of the value later
                        // written as is_pending_group_admin_approval.
                        if (currentRecap != null && GSTModelShape1S0000000.A1R((TreeModel) model, 54) == null
                                || currentRecap == null && GSTModelShape1S0000000.A1R((TreeModel) model, 54) != null
                                || session.A8j(187) != GSTModelShape1S0000000.A43((TreeModel) model, 22)) {
                            changed = true;
                        }
                    } else {
                        changed = true;
                    }
                }
                if (changed) {
                    // This holds whenever changed is true, because changed is set only inside the
                    // non-null session branch.
                    Preconditions.checkNotNull(manager.sessionModel);
                    // The builder starts as a copy of the current session, so fields not set below
                    // keep their cached values.
                    GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A17(manager.sessionModel, (GraphQLServiceFactory) ServiceLocator.get(2, 34008, manager.injector), 7);
                    builder.setBoolean("can_viewer_add_content", GSTModelShape1S0000000.A43((TreeModel) model, 0));
                    Boolean canAdvanceQueue = GSTModelShape1S0000000.A43((TreeModel) model, 1);
                    builder.setBoolean("can_viewer_advance_queue", canAdvanceQueue);
                    builder.setBoolean("can_viewer_become_temporary_host", GSTModelShape1S0000000.A43((TreeModel) model, 2));
                    builder.setBoolean("can_viewer_end_session", GSTModelShape1S0000000.A43((TreeModel) model, 4));
                    // Finish content is read from its own model field, the same one the change
                    // check compares against.
                    builder.setBoolean("can_viewer_finish_content", GSTModelShape1S0000000.A44((TreeModel) model, -1638988489, 38));
                    builder.setBoolean("can_viewer_grant_temporary_host", GSTModelShape1S0000000.A43((TreeModel) model, 5));
                    builder.A0H(GSTModelShape1S0000000.A43((TreeModel) model, 6), 2);
                    builder.setBoolean("can_viewer_play_content", GSTModelShape1S0000000.A43((TreeModel) model, 7));
                    builder.setBoolean("can_viewer_remove_content", GSTModelShape1S0000000.A43((TreeModel) model, 9));
                    builder.setBoolean("can_viewer_revoke_temporary_host", GSTModelShape1S0000000.A43((TreeModel) model, 10));
                    builder.setBoolean("can_viewer_see_video_controls", GSTModelShape1S0000000.A43((TreeModel) model, 12));
                    builder.A0H(GSTModelShape1S0000000.A43((TreeModel) model, 13), 6);
                    builder.setBoolean("can_viewer_suggest_content", GSTModelShape1S0000000.A43((TreeModel) model, 14));
                    // Kept in a local because the feedback step below compares it with the
                    // session's previous value.
                    boolean pendingApproval = GSTModelShape1S0000000.A43((TreeModel) model, 22);
                    builder.setBoolean("is_pending_group_admin_approval", pendingApproval);
                    // Feedback is only updated when the cached session already has a feedback tree
                    // at 420. Without one, this whole step is skipped.
                    if (manager.sessionModel.A8R(420) != null) {
                        GSTModelShape1S0000000 feedbackPermissions;
                        // The source of the feedback permissions depends on A4J with the same id
                        // used for the finish-content read. The two branches read different parts
                        // of the model.
                        if (GSTModelShape1S0000000.A4J(model, -1638988489)) {
                            feedbackPermissions = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) model).A4K(-191501435, GSTModelShape1S0000000.class, -764997899);
                        } else {
                            feedbackPermissions = ((GSTModelShape1S0000000) model).A8S(5);
                        }
                        if (feedbackPermissions != null) {
                            // Starts as true, so a rebuild is the default, and only a full match
                            // below clears it.
                            boolean feedbackChanged = true;
                            // If the pending-approval flag flipped, the equality check is skipped
                            // and feedback is rebuilt. For example, session A8j(187) true with
                            // pendingApproval false gives XOR true, so feedbackChanged stays true
                            // even when both flags match.
                            if (!(manager.sessionModel.A8j(187) ^ pendingApproval)) {
                                GSTModelShape1S0000000 currentFeedback = manager.sessionModel.A8R(420);
                                if (currentFeedback.A8j(34) == GSTModelShape1S0000000.A43(feedbackPermissions, 3)
                                        && currentFeedback.A8j(50) == GSTModelShape1S0000000.A43(feedbackPermissions, 8)) {
                                    feedbackChanged = false;
                                }
                            }

                            if (feedbackChanged) {
                                Tree tree = manager.sessionModel.A8R(420);
                                GraphQLServiceFactory factory = (GraphQLServiceFactory) ServiceLocator.get(2, 34008, manager.injector);
                                TreeBuilderJNI feedbackTreeBuilder = null;
                                if (tree != null && tree instanceof Tree && tree.isValid()) {
                                    // The feedback builder is seeded with the session's existing
                                    // feedback tree rather than starting empty.
                                    feedbackTreeBuilder = (TreeBuilderJNI) factory.newTreeBuilder("Feedback", GSMBuilderShape0S0000000.class, -253101158, tree);
                                }

                                feedbackTreeBuilder.setBoolean(ConstantStrings.get(423), GSTModelShape1S0000000.A43(feedbackPermissions, 3));
                                feedbackTreeBuilder.setBoolean("can_viewer_react", GSTModelShape1S0000000.A43(feedbackPermissions, 8));
                                // The rebuilt feedback replaces the session's feedback in the
                                // outer builder at index 11.
                                builder.A0E((GSTModelShape1S0000000) feedbackTreeBuilder.getResult(GSTModelShape1S0000000.class, -253101158), 11);
                            }
                        }
                    }

                    // A recap is written only when the model has one. Otherwise the builder keeps
                    // whatever it copied from the session.
                    GSTModelShape1S0000000 recapSource = GSTModelShape1S0000000.A1R((TreeModel) model, 54);
                    if (recapSource != null) {
                        GraphQLServiceFactory factory = (GraphQLServiceFactory) ServiceLocator.get(2, 34008, manager.injector);
                        GSTModelShape1S0000000 recap;

                        // A live native tree is reinterpreted in place as the recap type, with no
                        // copy through a builder.
                        if (recapSource instanceof TreeJNI && ((HybridData) recapSource).isValid()) {
                            recap = (GSTModelShape1S0000000) ((TreeJNI) recapSource).reinterpret(GSTModelShape1S0000000.class, -1616766970);
                        } else {
                            TreeBuilderJNI recapBuilder = null;
                            if (recapSource != null && recapSource instanceof Tree && ((Tree) recapSource).isValid()) {
                                // Any other valid Tree is copied through a new builder seeded with
                                // it.
                                recapBuilder = (TreeBuilderJNI) factory.newTreeBuilder(StringTable.get(165), GSMBuilderShape0S0000000.class, -1616766970, recapSource);
                            }

                            // If recapSource is not a valid Tree, no builder exists and the recap
                            // written is null.
                            recap = recapBuilder == null ? null : (GSTModelShape1S0000000) recapBuilder.getResult(GSTModelShape1S0000000.class, -1616766970);
                        }
                        builder.setTree("recap", recap);
                    }
                    // The assignment happens before the null check, so every later step reads the
                    // rebuilt session from manager.sessionModel.
                    Preconditions.checkNotNull(manager.sessionModel = builder.A08(66));

                    LivingRoomPlayerSynchronizer synchronizer = manager.playerSynchronizer;
                    GSTModelShape1S0000000 updatedSession = manager.sessionModel;
                    RichVideoPlayerParams richVideoPlayerParams = synchronizer.playerState.player.getRichVideoPlayerParams();
                    // With no player params there is nothing to rebind, so the controller only
                    // posts the living room id.
                    if (richVideoPlayerParams == null) {
                        synchronizer.playerController.postLivingRoomId();
                    } else {
                        // The new params start from the current ones, and only their extras are
                        // replaced below.
                        RichVideoPlayerParamsBuilder paramsBuilder = RichVideoPlayerParamsBuilder.from(richVideoPlayerParams);
                        NavBarLabelSize viewSize = (NavBarLabelSize) richVideoPlayerParams.get("VideoPlayerViewSizeKey");
                        LivingRoomRemoteControlListener feedListener = (LivingRoomRemoteControlListener) richVideoPlayerParams.get("LivingRoomFeedListenerKey");
                        Object contentItem = richVideoPlayerParams.get("LivingRoomContentItemKey");
                        StoryProps storyProps = (StoryProps) richVideoPlayerParams.get("GraphQLStoryProps");
                        GraphQLMedia media;
                        GraphQLStory story;
                        ImmutableList attachments;
                        // Media is taken from the first attachment only when story props exist,
                        // hold a non-null story and that story has at least one attachment.
                        // Otherwise media is null.
                        if (storyProps != null && (story = (GraphQLStory) storyProps.value) != null && !(attachments = story.AIq()).isEmpty()) {
                            media = ((GraphQLStoryAttachment) attachments.get(0)).AHP();
                        } else {
                            media = null;
                        }
                        // Missing view size falls back to NavBarLabelSize.DEFAULT so that
                        // buildExtras always receives a size.
                        if (viewSize == null) {
                            viewSize = NavBarLabelSize.DEFAULT;
                        }
                        LivingRoomViewerInfo viewerInfo = (LivingRoomViewerInfo) richVideoPlayerParams.get("LivingRoomViewerInfo");
                        VideoChainingParams chainingParams = (VideoChainingParams) richVideoPlayerParams.get("VideoChainingParamsKey");
                        String joinSurface = (String) richVideoPlayerParams.get("LivingRoomJoinSurfaceKey");
                        String upstreamPlayerSource = (String) richVideoPlayerParams.get("LivingRoomUpstreamPlayerSourceKey");
                        String feedStoryCacheKey = (String) richVideoPlayerParams.get("LivingRoomFeedStoryCacheKey");
                        GraphQLLivingRoomContentRestrictionReason restrictionReason = (GraphQLLivingRoomContentRestrictionReason) richVideoPlayerParams.get("LivingRoomRestrictedContentKey");
                        PlayerStateReader playerState = synchronizer.playerState;
                        // Stays 0 when the player or its cover image is absent.
                        int coverImageHeight = 0;
                        RichVideoPlayer richVideoPlayer = playerState.player.getRichVideoPlayer();
                        if (richVideoPlayer != null) {
                            View coverImage = richVideoPlayer.getCoverImage();
                            if (coverImage != null) {
                                coverImageHeight = coverImage.getHeight();
                            }
                        }
                        // The extras combine the rebuilt session with values carried over from the
                        // old params, so plugins see the new permissions alongside the same
                        // content, listener and viewer info.
                        paramsBuilder.putExtras(LivingRoomParamsUtil.buildExtras(updatedSession, contentItem, media, null, viewSize, feedListener, viewerInfo, chainingParams, joinSurface, upstreamPlayerSource, feedStoryCacheKey, restrictionReason, coverImageHeight).build());
                        LivingRoomPlayerController playerController = synchronizer.playerController;
                        RichVideoPlayerParams updatedParams = paramsBuilder.build();
                        RichVideoPlayer controllerPlayer = playerController.viewHost.getRichVideoPlayer();
                        // Rebinding needs the controller's player to have both an event bus and a
                        // plugins manager. If either is missing, the new params are built but
                        // applied to no plugin.
                        if (controllerPlayer != null && controllerPlayer.getRichVideoPlayerEventBus() != null
                                && controllerPlayer.getVideoPluginsManager() != null) {
                            RichVideoPlayerPluginSelector pluginSelector = controllerPlayer.getRichVideoPlayerPluginSelector();
                            // Only a LivingRoomPluginSelector supplies the list of plugin classes
                            // to rebind. Other selectors skip the step.
                            if (pluginSelector instanceof LivingRoomPluginSelector) {
                                VideoPluginsManager videoPluginsManager = controllerPlayer.getVideoPluginsManager();
                                ImmutableList pluginTypes = ((LivingRoomPluginSelector) pluginSelector).plugins;
                                if (pluginTypes != null) {
                                    Iterator iterator = pluginTypes.iterator();
                                    while (iterator.hasNext()) {
                                        Object found = controllerPlayer.getPlugin((Class) iterator.next());
                                        // Classes whose lookup yields nothing, or something other
                                        // than a RichVideoPlayerPlugin, are skipped.
                                        RichVideoPlayerPlugin plugin = found instanceof RichVideoPlayerPlugin ? (RichVideoPlayerPlugin) found : null;
                                        if (plugin != null) {
                                            // The gate is checked per plugin against the player's
                                            // origin. When it is enabled the plugin is bound in
                                            // place with the new params, and otherwise it is fully
                                            // reloaded.
                                            boolean rebindInPlace = manager.featureGate.isEnabledFor(videoPluginsManager.player.getPlayerOrigin());
                                            Tracer.beginSection("VideoPluginManager.rebindPluginForWatchParty");
                                            try {
                                                if (rebindInPlace) {
                                                    plugin.bind(videoPluginsManager.player.getPlaybackController(), updatedParams,
                                                            videoPluginsManager.player.getRichVideoPlayerEventBus());
                                                } else {
                                                    plugin.reloadPlugin(videoPluginsManager.player.getPlaybackController(), videoPluginsManager.player,
                                                            updatedParams);
                                                }
                                            } finally {
                                                // Ending the trace section in finally keeps sections
                                                // balanced even when bind or reloadPlugin throws.
                                                Tracer.endSection();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Uses the rebuilt session, so this fires whenever the new session has a recap
                    // at 1339, including when the recap was just added.
                    if (manager.sessionModel.A8R(1339) != null) {
                        LivingRoomPlayerSynchronizer synchronizer2 = manager.playerSynchronizer;
                        LivingRoomCallbackState livingRoomCallbackState = new LivingRoomCallbackState();

                        synchronizer2.onPlayerStateChanged(null, new LivingRoomCallback(livingRoomCallbackState));
                    }
                    LivingRoomStateHolder livingRoomStateHolder = manager.stateHolder;
                    GSTModelShape1S0000000 latestSession = manager.sessionModel;
                    LivingRoomState livingRoomState = livingRoomStateHolder.state;
                    LivingRoomModel livingRoomModel = livingRoomState.model;
                    // Nothing is published when the holder has no model yet. The session change
                    // then lives only in the manager and the player.
                    if (livingRoomModel != null) {
                        LivingRoomSessionStateBuilder livingRoomSessionStateBuilder;
                        if (livingRoomModel == null) {
                            livingRoomSessionStateBuilder = null;
                        } else {
                            // Every field of the current model is copied, so the new model differs
                            // only in the info replaced below.
                            livingRoomSessionStateBuilder = new LivingRoomSessionStateBuilder();
                            livingRoomSessionStateBuilder.story = livingRoomModel.story;
                            livingRoomSessionStateBuilder.viewer = livingRoomModel.viewer;
                            livingRoomSessionStateBuilder.info = livingRoomModel.info;
                            livingRoomSessionStateBuilder.viewerState = livingRoomModel.viewerState;
                            livingRoomSessionStateBuilder.playbackState = livingRoomModel.playbackState;
                            livingRoomSessionStateBuilder.queue = livingRoomModel.queue;
                            livingRoomSessionStateBuilder.participants = livingRoomModel.participants;
                            livingRoomSessionStateBuilder.settings = livingRoomModel.settings;
                        }

                        LivingRoomInfoBuilder livingRoomInfoBuilder = new LivingRoomInfoBuilder();
                        // The new info points at the rebuilt session, while its content, host and
                        // viewer states are copied from the old info.
                        livingRoomInfoBuilder.livingRoom = latestSession;
                        LivingRoomInfo livingRoomInfo = livingRoomModel.info;
                        livingRoomInfoBuilder.contentState = livingRoomInfo.contentState;
                        livingRoomInfoBuilder.hostState = livingRoomInfo.hostState;
                        livingRoomInfoBuilder.viewerState = livingRoomInfo.viewerState;
                        livingRoomSessionStateBuilder.info = new LivingRoomInfo(livingRoomInfoBuilder);
                        // The new model is stored in the holder's state before it is published, so
                        // readers of the state and subscribers to the publish see the same object.
                        LivingRoomModel updatedModel = livingRoomState.model = new LivingRoomModel(livingRoomSessionStateBuilder);
                        ((LivingRoomStatePublisher) ServiceLocator.get(8, 26001, livingRoomState.injector)).publish(updatedModel);
                    }
                }
            }
        }
    }
}
