/*
 * Handles a click on a channel follow entry by turning the item's channel page data into a GraphQL
 * actor and opening that channel's feed through the subscribe launcher. The click first dispatches
 * an action for the item. It then copies the name, picture, id, the four viewer follow and
 * subscribe flags and the live status into the actor, and builds feed parameters around that actor
 * before launching. Nothing happens when the item carries no page data. The service snapshot taken
 * at construction supplies the dispatcher and the navigator, and the navigator's own services
 * supply the session tracker and the launcher.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;

import java.util.concurrent.atomic.AtomicReference;

public final class ChannelFollowHandler extends ScopedComponent {
    /**
     * Built from the injector context at construction; handleClick reads the action dispatcher and
     * the channel feed navigator through it by index.
     */
    private ScopeSnapshot serviceLocator;
    /**
     * Props this handler was created with; page data and the tracking string are read from them on
     * every click.
     */
    private final ComponentProps2 feedItem;

    public ChannelFollowHandler(InjectorContext lp, ComponentProps2 m, TemplateContext module) {
        super(m, module);
        this.serviceLocator = new ScopeSnapshot(2, lp);
        this.feedItem = m;
    }

    public final void handleClick(TemplateContext module) {
        // Page data is read from model field 35 of the item, and a null result turns the whole
        // click into a no-op, with no dispatch and no launch.
        VideoChannelPageData pageData = ComponentUtils2.getModelField(this.feedItem, module, 35);
        if (pageData != null) {
            ((ActionDispatcher) ServiceLocator.get(1, 33365, this.serviceLocator)).dispatch(new ClickFieldProvider(module), this.feedItem, module, 35);
            // The text builder is created even when the page has no name, so the actor still
            // receives the text built here, just without a name set.
            GQLTypeModelMBuilderShape0S0000000 nameTextBuilder = GraphQLTextWithEntities.A00();
            String name = pageData.getName();
            if (name != null) {
                // The name is first wrapped in a graph service text model and read back with
                // getText before it is stored in the GraphQL text builder.
                GSMBuilderShape0S0000000 titleBuilder = GSTModelShape3S0000000.newBuilder(GraphQLServiceHolder.get());
                titleBuilder.setStringAt(name, 39);
                nameTextBuilder.A2W(((GSTModelShape3S0000000) ((TreeBuilderJNI) titleBuilder).getResult(GSTModelShape3S0000000.class, -1449990429)).getText(), 272);
            }
            // The image URI is set only when both the profile picture and the URI extracted from
            // it are non-null; otherwise the profile gets an image with no URI.
            GQLTypeModelMBuilderShapeCommon imageBuilder = GraphQLImage.A00();
            Object profilePicture = pageData.getProfilePicture();
            if (profilePicture != null) {
                String uri = GSTModelShape1S0000000.A3G((PrivacyOptionSource) profilePicture);
                if (uri != null) {
                    imageBuilder.A1H(uri, 15);
                }
            }
            GQLTypeModelMBuilderShape0S0000000 profileBuilder = GraphQLProfile.A00("Page");
            profileBuilder.A1f(imageBuilder.A0r(), 4);
            // Profile and actor are both created with the type name "Page", and the profile is
            // nested into the actor at the end of the copy.
            GQLTypeModelMBuilderShape0S0000000 actorBuilder = GraphQLActor.A00("Page");
            // The id and the four viewer flags are copied straight from pageData.
            actorBuilder.A2W(pageData.getId(), 130);
            actorBuilder.A2a(pageData.getVideoChannelCanViewerSubscribe(), 27);
            actorBuilder.A2a(pageData.getVideoChannelCanViewerFollow(), 24);
            actorBuilder.A2a(pageData.getVideoChannelIsViewerFollowing(), 26);
            actorBuilder.A2a(pageData.getVideoChannelHasViewerSubscribed(), 25);
            actorBuilder.A1z(nameTextBuilder.A16(), 6);
            ((ModelBuilderBase) actorBuilder).setModelField(301857536, profileBuilder.A11());
            // The live subscription status is optional, and a null status leaves that actor field
            // unset.
            GraphQLLiveVideoSubscriptionStatus liveVideoSubscriptionStatus = pageData.getLiveVideoSubscriptionStatus();
            if (liveVideoSubscriptionStatus != null) {
                ((ModelBuilderBase) actorBuilder).setEnumField(1145436669, liveVideoSubscriptionStatus);
            }
            // Whatever actor.AHn() returns on the built actor is used as the feed's channel id
            // below.
            GraphQLActor actor = actorBuilder.A0l();
            ChannelFeedNavigator navigator = (ChannelFeedNavigator) ServiceLocator.get(0, 8399, this.serviceLocator);
            Context context = module.androidContext;
            // Tracking string from field 38 of the item, passed on as the section tracking data.
            String string = this.feedItem.getString(38);
            ChannelFeedParamsBuilder channelFeedParamsBuilder = new ChannelFeedParamsBuilder();
            channelFeedParamsBuilder.headerParams = ActorEntityFactory.create(actor, null);
            channelFeedParamsBuilder.videoChannelId = actor.AHn();
            // The entry point comes from the shared string table, not from a literal.
            channelFeedParamsBuilder.entryPoint = StringTable.getString(434);
            channelFeedParamsBuilder.originalPlayReason = PlayReason.BY_USER;
            channelFeedParamsBuilder.playerOrigin = PlayerOrigin.CHANNEL_FEED;
            channelFeedParamsBuilder.sectionTrackingData = string;
            // Visitation ids come from a session tracker located through the navigator's services,
            // not through this handler's snapshot.
            channelFeedParamsBuilder.visitationIds = ((GroupsSessionTracker) ServiceLocator.get(2, 33291, navigator.services)).getVisitationIds();
            ChannelFeedParams params = channelFeedParamsBuilder.build();
            // The request carries a fresh default subscribe state inside an AtomicReference and a
            // follow callback, and the launcher is again taken from the navigator's services.
            SubscribeRequest subscribeRequest = new SubscribeRequest(params, new AtomicReference<>(new DefaultSubscribeState()), new ChannelFollowCallback(), null);
            ((SubscribeLauncher) ServiceLocator.get(1, 32801, navigator.services)).launch(context, subscribeRequest);
        }
    }
}
