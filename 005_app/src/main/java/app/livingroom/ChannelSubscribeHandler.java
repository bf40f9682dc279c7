/*
 * Handles a click on a channel subscribe entry. It rebuilds the item's channel page data as a
 * graph service page model, converts that model into a GraphQL actor, and launches the channel
 * feed with a playback callback and a subscribe state. Data flows from the item props into a
 * ChannelSubscriptionState, whose story and status then feed the actor builder, so a field left
 * out of the page model never reaches the actor. The surrounding delegate supplies the player
 * origin and is handed on to both the callback and the state. Without page data nothing is
 * dispatched or launched.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;

import java.util.concurrent.atomic.AtomicReference;

public final class ChannelSubscribeHandler extends ScopedComponent {
    /**
     * Injected services read by index, namely the action dispatcher and the subscribe controller.
     */
    private ScopeSnapshot serviceLocator;
    private final ComponentProps2 feedItem;

    public ChannelSubscribeHandler(InjectorContext lp, ComponentProps2 m, TemplateContext module) {
        super(m, module);
        this.serviceLocator = new ScopeSnapshot(2, lp);
        this.feedItem = m;
    }

    public final void handleClick(TemplateContext module) {
        // Null page data ends the click before any dispatch.
        VideoChannelPageData pageData = ComponentUtils2.getModelField(this.feedItem, module, 35);
        if (pageData != null) {
            // The story delegate is treated as a VideoHomeDelegate and reused for the player
            // origin, the playback callback and the subscribe state.
            VideoHomeDelegate delegate = (VideoHomeDelegate) ((StoryDelegateHolder) module.getDependency(StoryDelegateHolder.class)).delegate;
            ((ActionDispatcher) ServiceLocator.get(1, 33365, this.serviceLocator)).dispatch(new SubscribeFieldProvider(module), this.feedItem, module, 35);
            // The controller supplies the config flags, visitation tracking and the services from
            // which the launcher is taken.
            SubscribeController subscribeController = (SubscribeController) ServiceLocator.get(0, 32842, this.serviceLocator);
            Context context = module.androidContext;
            String string = this.feedItem.getString(38);
            // The player origin comes from the delegate's state and goes into both the feed params
            // and the callback.
            PlayerOrigin playerOrigin = VideoHomeUtil.getDefaultState(delegate);
            // The picture wrapper model is built first so that it can be nested into the page
            // model at field 66 below.
            GSMBuilderShape0S0000000 pictureBuilder = GSTModelShape1S0000000.A19("Page", GraphQLServiceHolder.get(), 7);
            pictureBuilder.A0E(GSTModelShape1S0000000.newProfilePicture(pageData.getProfilePicture(), GraphQLServiceHolder.get(), 1), 45);
            GSTModelShape1S0000000 pictureModel = pictureBuilder.A08(123);
            // The page model carries the id, the title, the four viewer flags and the picture, and
            // it becomes the story of the subscription state.
            GSMBuilderShape0S0000000 pageBuilder = GSTModelShape1S0000000.A19("Page", GraphQLServiceHolder.get(), 6);
            pageBuilder.setStringAt(pageData.getId(), 19);
            GSMBuilderShape0S0000000 titleBuilder = GSTModelShape3S0000000.newBuilder(GraphQLServiceHolder.get());
            titleBuilder.setStringAt(pageData.getName(), 39);
            ((TreeBuilderJNI) pageBuilder).setTree("video_channel_title", (GSTModelShape3S0000000) ((TreeBuilderJNI) titleBuilder).getResult(GSTModelShape3S0000000.class, -1449990429));
            pageBuilder.A0H(pageData.getVideoChannelCanViewerFollow(), 35);
            pageBuilder.A0H(pageData.getVideoChannelCanViewerSubscribe(), 38);
            pageBuilder.A0H(pageData.getVideoChannelHasViewerSubscribed(), 36);
            pageBuilder.A0H(pageData.getVideoChannelIsViewerFollowing(), 37);
            pageBuilder.A0E(pictureModel, 66);
            GSTModelShape1S0000000 pageModel = pageBuilder.A08(122);
            GraphQLLiveVideoSubscriptionStatus liveVideoSubscriptionStatus = pageData.getLiveVideoSubscriptionStatus();
            // Pairs the page model with the item's live status; the actor fields below are read
            // back from this state rather than from pageData.
            ChannelSubscriptionState channelSubscriptionState = new ChannelSubscriptionState(pageModel, liveVideoSubscriptionStatus);
            // The notification status is read now but only applied to the actor at the end, and
            // only when it is non-null.
            GraphQLVideoHomeNotificationSubscriptionStatus videoHomeNotificationSubscriptionStatus = pageData.getVideoHomeNotificationSubscriptionStatus();
            GSTModelShape1S0000000 channel = channelSubscriptionState.story;
            GQLTypeModelMBuilderShape0S0000000 firstTextBuilder = GraphQLTextWithEntities.A00();
            // Each text builder is given text only when its nested model is present; otherwise it
            // is built with no text set.
            TextModel firstText = channel.A68(24);
            if (firstText != null) {
                firstTextBuilder.A2W(firstText.getText(), 272);
            }
            GQLTypeModelMBuilderShape0S0000000 titleTextBuilder = GraphQLTextWithEntities.A00();
            TextModel titleText = (GSTModelShape3S0000000) ((GraphQLModel) channel).getTreeModelField(1780311832, GSTModelShape3S0000000.class, -1449990429);
            if (titleText != null) {
                titleTextBuilder.A2W(titleText.getText(), 272);
            }
            GQLTypeModelMBuilderShapeCommon imageBuilder = GraphQLImage.A00();
            // The image URI is set only when both the nested profile picture and its inner picture
            // exist.
            GSTModelShape1S0000000 profilePicture = (GSTModelShape1S0000000) ((GraphQLModel) channel).getTreeModelField(301857536, GSTModelShape1S0000000.class, 1835214585);
            if (profilePicture != null) {
                Object picture = profilePicture.A8h(175);
                if (picture != null) {
                    imageBuilder.A1H(GSTModelShape1S0000000.A3G((PrivacyOptionSource) picture), 15);
                }
            }
            GQLTypeModelMBuilderShape0S0000000 profileBuilder = GraphQLProfile.A00("Page");
            profileBuilder.A1f(imageBuilder.A0r(), 4);
            GQLTypeModelMBuilderShape0S0000000 actorBuilder = GraphQLActor.A00("Page");
            // The id and the four viewer flags come from the page model, not directly from
            // pageData.
            actorBuilder.A2W(channel.A8i(231), 130);
            actorBuilder.A2a(channel.A8j(310), 27);
            actorBuilder.A2a(channel.A8j(307), 24);
            actorBuilder.A2a(channel.A8j(309), 26);
            actorBuilder.A2a(channel.A8j(308), 25);
            // Both texts go into the actor, at slots 6 and 5.
            actorBuilder.A1z(firstTextBuilder.A16(), 6);
            actorBuilder.A1z(titleTextBuilder.A16(), 5);
            ((ModelBuilderBase) actorBuilder).setModelField(301857536, profileBuilder.A11());
            // Both enum fields are optional, and a null value leaves the matching actor field
            // unset.
            GraphQLLiveVideoSubscriptionStatus graphQLLiveVideoSubscriptionStatus = channelSubscriptionState.subscriptionStatus;
            if (graphQLLiveVideoSubscriptionStatus != null) {
                ((ModelBuilderBase) actorBuilder).setEnumField(1145436669, graphQLLiveVideoSubscriptionStatus);
            }
            if (videoHomeNotificationSubscriptionStatus != null) {
                ((ModelBuilderBase) actorBuilder).setEnumField(-1472593252, videoHomeNotificationSubscriptionStatus);
            }
            GraphQLActor actor = actorBuilder.A0l();
            // The channel id is used twice, for the feed params and for the playback callback.
            String channelId = actor.AHn();
            ActorEntity create = ActorEntityFactory.create(actor, null);
            GraphQLMedia rootMedia = StoryHelper2.getRootMedia(null);
            ChannelFeedParamsBuilder channelFeedParamsBuilder = new ChannelFeedParamsBuilder();
            channelFeedParamsBuilder.story = null;
            channelFeedParamsBuilder.headerParams = create;
            channelFeedParamsBuilder.videoChannelId = channelId;
            // videoId stays null whenever the root media lookup returns null.
            channelFeedParamsBuilder.videoId = rootMedia != null ? rootMedia.AId() : null;
            // This handler uses a fixed entry point literal, where the follow handler reads its
            // entry point from the string table.
            channelFeedParamsBuilder.entryPoint = "VIDEO_HOME";
            channelFeedParamsBuilder.originalPlayReason = PlayReason.BY_USER;
            channelFeedParamsBuilder.playerOrigin = playerOrigin;
            channelFeedParamsBuilder.sectionTrackingData = string;
            channelFeedParamsBuilder.videoChainingCaller = ConstantStrings.getString(70);
            channelFeedParamsBuilder.additionalAnalyticsParams = null;
            // Whether the daily share sheet is enabled follows the controller's config holder.
            channelFeedParamsBuilder.enableDailyLaughShareSheet = subscribeController.configHolder.isEnabled();
            channelFeedParamsBuilder.visitationIds = subscribeController.visitationTracker.getVisitationIds();
            channelFeedParamsBuilder.isFromRVC = VideoFlags.DEFAULT_FROM_RVC;
            ChannelFeedParams params = channelFeedParamsBuilder.build();
            // The callback gets the same origin, tracking string and channel id as the params,
            // plus the controller and the delegate.
            SubscribePlaybackCallback subscribePlaybackCallback = new SubscribePlaybackCallback(subscribeController, delegate, null, Integer.valueOf(11), playerOrigin, -1, -1, string, channelId);
            // Playback position of the current player, only taken when the gatekeeper is on
            RichVideoPlayer player;
            long position;
            if (((ExperimentConfig3) ((ConfigHolder2) subscribeController.configHolder).experimentConfig).isGatekeeperEnabled(284099216281025L) && (player = SubscribeController.getPlayer(null)) != null) {
                // For example, a duration of 60000 ms with 45000 ms remaining gives 15000 ms; if
                // the gatekeeper is off or no player is found, the position is 0.
                position = player.getVideoDurationMs() - player.getRemainingTimeMs();
            } else {
                position = 0L;
            }
            // The subscribe state holds the controller, the delegate and the start position, and
            // it is wrapped in an AtomicReference for the request.
            SubscribeState subscribeState = new SubscribeState(subscribeController, null, delegate, position);
            SubscribeRequest subscribeRequest = new SubscribeRequest(params, new AtomicReference(subscribeState), subscribePlaybackCallback, null);
            ((SubscribeLauncher) ServiceLocator.get(2, 32801, subscribeController.serviceLocator)).launch(context, subscribeRequest);
        }
    }
}
