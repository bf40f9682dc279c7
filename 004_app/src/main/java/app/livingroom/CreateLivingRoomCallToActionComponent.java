/*
 * Builds a call-to-action card for a story attachment whose story has a
 * "CreateLivingRoomActionLink" action link, and handles the card's click, error and visibility
 * events. buildComponent takes the title and subtitle from the link and registers two event
 * handlers. The ids of those handlers come back through dispatchOnEvent. A click resolves a share
 * launcher, a config store and a GraphQL factory from the injector, may collect the link's videos,
 * and calls buildCta. buildCta launches the share flow with a trigger label from getTriggerName
 * and either a user target or a group target. Visibility logs an impression keyed by the
 * attachment's media id.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;

import com.facebook.litho.EventHandler;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLCreateLivingRoomActionLinkTrigger;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.ErrorEvent;

public final class CreateLivingRoomCallToActionComponent extends BaseComponent {
    /**
     * Environment of the feed. getTriggerName and buildCta cast it to FeedEnvironment to read the
     * session's viewer type, and getTriggerName also reads per-story trigger state through it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClickEnvironmentMarker feedUnit;
    /**
     * Props of the attachment node. The story and its props are always reached through the parent
     * of these props.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedProps;
    /**
     * Scope snapshot built in the constructor. dispatchOnEvent resolves the launcher, the config
     * store, the GraphQL factory and the logger from it by index and id.
     */
    public ScopeSnapshot injector;

    public CreateLivingRoomCallToActionComponent(Context context) {
        super("CreateLivingRoomCallToActionComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(4, serviceLocator);
    }

    /**
     * Returns null unless the node is a GraphQLStoryAttachment. The story returned is then looked up from
     * the parent props, not from this node.
     */
    public static GraphQLStory getStory(FeedProps feedProps) {
        if (!(feedProps.getNode() instanceof GraphQLStoryAttachment)) {
            return null;
        }
        FeedProps parent = feedProps.parent;
        // An attachment node without parent props throws NullPointerException here.
        Preconditions.checkNotNull(parent);
        return FeedItemUtils.getStory(parent);
    }

    /**
     * Turns the session's viewer type and the story's link into a label for the launcher and the
     * impression log. For ordinal 23 with a link, an empty trigger list picks a label from the
     * stored trigger count: a count of 2 gives FEED_CTA_ON_REACT, and a count of 7 falls to
     * FEED_CTA_ON_UNKNOWN. A non-empty list that contains ALWAYS_SHOW gives
     * FEED_CTA_ON_ALWAYS_SHOW. Any other non-empty list gives FEED_CTA_ON_UNKNOWN. Ordinal 23
     * without a link, and any ordinal that is not listed, give UNKNOWN.
     */
    private static String getTriggerName(ClickEnvironmentMarker clickEnvironmentMarker, GraphQLStory graphQLStory) {
        // Cases are ordinals of the session's FeedViewerType
        switch (((FeedEnvironment) clickEnvironmentMarker).getSession().getViewerType().ordinal()) {
            case 23: {
                GraphQLStoryActionLink find = ActionLinkFinder.find(graphQLStory, "CreateLivingRoomActionLink");
                if (find != null) {
                    ImmutableList triggers = find.getTriggers();
                    if (triggers.isEmpty()) {
                        // The count comes from state the environment keeps for this story, found
                        // by a CtaStateKey built with VisibilityState2.FIRST.
                        switch (((CtaTriggerState) clickEnvironmentMarker.getState(new CtaStateKey(graphQLStory, VisibilityState2.FIRST), graphQLStory)).triggerCount) {
                            case 0:
                                return "FEED_CTA_ON_VIDEO_PRESS";
                            case 1:
                            case 2:
                                return "FEED_CTA_ON_REACT";
                            case 3:
                                return "FEED_CTA_ON_COMMENT";
                            case 4:
                                return "FEED_CTA_ON_SHARE";
                            case 5:
                                return "FEED_CTA_ON_SAVE";
                            default:
                                break;
                        }
                    } else if (triggers.contains(GraphQLCreateLivingRoomActionLinkTrigger.ALWAYS_SHOW)) {
                        return "FEED_CTA_ON_ALWAYS_SHOW";
                    }
                    return "FEED_CTA_ON_UNKNOWN";
                }
                break;
            }
            case 39:
                return "GROUP_MALL_VIDEO_CTA";
            case 47:
            case 55:
                return "USER_TIMELINE_VIDEO_CTA";
            case 57:
                return "PAGE_TIMELINE_VIDEO_CTA";
            default:
                break;
        }
        return "UNKNOWN";
    }

    /**
     * Launches the share flow for the story with the given content list, which is null when the
     * config flag is off. Outside GROUPS, a missing link returns without launching. A missing
     * target, an empty id or an empty name still launches, with a USER target and no target data.
     * In GROUPS, a missing link, target or id returns without launching. Both full paths end at
     * the GROUP launch below.
     */
    private static void buildCta(ComponentContext componentContext, FeedProps feedProps, ClickEnvironmentMarker clickEnvironmentMarker, UfiShareLauncher ufiShareLauncher, ImmutableList immutableList) {
        String triggerName;
        FeedProps storyProps;
        Context context;
        long targetId;
        String targetName;
        if (((FeedEnvironment) clickEnvironmentMarker).getSession().getViewerType() != FeedViewerType.GROUPS) {
            GraphQLStoryActionLink find = ActionLinkFinder.find(getStory(feedProps), "CreateLivingRoomActionLink");
            if (find == null) {
                return;
            }
            triggerName = getTriggerName(clickEnvironmentMarker, getStory(feedProps));
            FeedProps parent = feedProps.parent;
            Preconditions.checkNotNull(parent);
            // The launcher gets the props of the story, taken from the attachment's parent, not
            // the attachment props themselves.
            storyProps = FeedItemUtils.getFeedProps(parent);
            GQLTypeModelWTreeShape1S0000000 target = find.getTarget();
            // Without a complete target the CTA is launched for the user
            if (target == null) {
                ufiShareLauncher.launch(storyProps, componentContext.androidContext, triggerName, "USER", immutableList, null, true, false, null);
                return;
            }
            // Field 398 is later parsed with Long.parseLong, so it must be a decimal number. A
            // value such as "12a" throws NumberFormatException, while "123" becomes 123L.
            String targetIdString = target.getStringField(398);
            if (TextUtils.isEmpty(targetIdString)) {
                ufiShareLauncher.launch(storyProps, componentContext.androidContext, triggerName, "USER", immutableList, null, true, false, null);
                return;
            }
            targetName = target.getStringField(536);
            if (TextUtils.isEmpty(targetName)) {
                ufiShareLauncher.launch(storyProps, componentContext.androidContext, triggerName, "USER", immutableList, null, true, false, null);
                return;
            }
            context = componentContext.androidContext;
            targetId = Long.parseLong(targetIdString);
        } else {
            GraphQLStoryActionLink find = ActionLinkFinder.find(getStory(feedProps), "CreateLivingRoomActionLink");
            if (find == null) {
                return;
            }
            // Unlike the other branch, the groups branch checks the target and its id before it
            // computes the trigger label.
            GQLTypeModelWTreeShape1S0000000 target = find.getTarget();
            if (target == null) {
                return;
            }
            String targetIdString = target.getStringField(398);
            if (TextUtils.isEmpty(targetIdString)) {
                return;
            }
            triggerName = getTriggerName(clickEnvironmentMarker, getStory(feedProps));
            FeedProps parent = feedProps.parent;
            Preconditions.checkNotNull(parent);
            storyProps = FeedItemUtils.getFeedProps(parent);
            context = componentContext.androidContext;
            targetId = Long.parseLong(targetIdString);
            // Here the name field is not checked. An empty or null name goes into the target data
            // as it is.
            targetName = target.getStringField(536);
        }
        // Both paths that reach this line send a "GROUP" target type, with target data built from
        // the parsed id, the name and "GROUP".
        ufiShareLauncher.launch(storyProps, context, triggerName, "GROUP", immutableList, LivingRoomUtils.createTargetData(targetId, targetName, "GROUP"), true, false, null);
    }

    /**
     * Returns null, so nothing renders, when the story has no living-room link. Otherwise a
     * missing or empty title or subtitle falls back to a string resource. The child component gets
     * horizontal padding from a dimension resource.
     */
    public final BaseComponent buildComponent(ComponentContext componentContext) {
        GraphQLStoryActionLink find = ActionLinkFinder.find(getStory(this.feedProps), "CreateLivingRoomActionLink");
        if (find == null) {
            return null;
        }
        String title = find.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = componentContext.getString(2131824778);
        }
        String subtitle = find.getSubtitle();
        if (TextUtils.isEmpty(subtitle)) {
            subtitle = componentContext.getString(2131824779);
        }
        ChannelCtaComponent channelCtaComponentModel = new ChannelCtaComponent();
        ResourceResolver resourceLookup = componentContext.resourceResolver;
        Component parentComponent = componentContext.parentComponent;
        // When there is a parent, the child's scope key is set to the parent's global key.
        if (parentComponent != null) {
            ((BaseComponent) channelCtaComponentModel).scopeKey = parentComponent.globalKey;
        }
        int padding = resourceLookup.getDimensionPixelSize(2131165243);
        CommonProps newLayoutBuilder = BaseComponent.newLayoutBuilder(channelCtaComponentModel);
        newLayoutBuilder.setPadding(YogaEdge.HORIZONTAL, padding);
        channelCtaComponentModel.title = title;
        channelCtaComponentModel.subtitle = subtitle;
        // The click handler id matches the first case in dispatchOnEvent. The context is passed as
        // args[0], and that case reads it back from there.
        channelCtaComponentModel.ctaHandler = ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext});
        // The visibility handler is set on the layout builder, not on the component. Its id
        // matches the impression case in dispatchOnEvent.
        newLayoutBuilder.setVisibleHandler(ComponentUtils.newEventHandler(componentContext, -315481926, new Object[]{componentContext}));
        return channelCtaComponentModel;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487: {
                HasEventDispatcher owner = eventHandler.holder;
                ComponentContext componentContext = (ComponentContext) eventHandler.args[0];
                // Props are read from the component that holds the handler. Services come from
                // this component's injector.
                CreateLivingRoomCallToActionComponent component = (CreateLivingRoomCallToActionComponent) (Object) owner;
                FeedProps feedProps = component.feedProps;
                ClickEnvironmentMarker clickEnvironmentMarker = component.feedUnit;
                ScopeSnapshot scopeSnapshot = this.injector;
                UfiShareLauncher ufiShareLauncher = (UfiShareLauncher) ServiceLocator.getInstance(3, 9049, scopeSnapshot);
                GatekeeperStore experimentConfig = (GatekeeperStore) ServiceLocator.getInstance(2, 41425, scopeSnapshot);
                GraphQLServiceFactory graphQLServiceFactory = (GraphQLServiceFactory) ServiceLocator.getInstance(0, 34008, scopeSnapshot);
                // When this config flag is on, each video in the link's video connection is
                // converted to a content item, and every non-null item goes to buildCta. When it
                // is off, buildCta receives null.
                if (experimentConfig.isEnabled(288681931842198L)) {
                    GraphQLStoryActionLink find = ActionLinkFinder.find(getStory(feedProps), "CreateLivingRoomActionLink");
                    // Throws NullPointerException if the story no longer has the link when the
                    // click arrives.
                    Preconditions.checkNotNull(find);
                    GQLTypeModelWTreeShape1S0000000 videoConnection = find.getVideoConnection();
                    ImmutableList listField = videoConnection == null ? null : videoConnection.getListField(382);
                    // A missing connection or a missing list falls back to EmptyLists.EMPTY, so
                    // the loop below simply adds nothing.
                    ImmutableList videos = listField == null ? EmptyLists.EMPTY : listField;
                    ImmutableList.Builder builder = ImmutableList.builder();
                    Iterator it = videos.iterator();
                    while (it.hasNext()) {
                        LivingRoomContentItemModel buildLivingRoomContentItemForVideo = LivingRoomUtils.buildLivingRoomContentItemForVideo(graphQLServiceFactory, (GraphQLVideo) it.next());
                        if (buildLivingRoomContentItemForVideo != null) {
                            builder.add(buildLivingRoomContentItemForVideo);
                        }
                    }
                    buildCta(componentContext, feedProps, clickEnvironmentMarker, ufiShareLauncher, builder.build());
                    return null;
                }
                buildCta(componentContext, feedProps, clickEnvironmentMarker, ufiShareLauncher, null);
                return null;
            }
            case -1048037474:
                // An error event is handed to ComponentUtils.dispatchClick, together with the
                // context stored as args[0].
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
                return null;
            case -315481926: {
                CreateLivingRoomCallToActionComponent component = (CreateLivingRoomCallToActionComponent) (Object) eventHandler.holder;
                FeedProps feedProps = component.feedProps;
                ClickEnvironmentMarker clickEnvironmentMarker = component.feedUnit;
                LivingRoomLogger livingRoomLogger = (LivingRoomLogger) ServiceLocator.getInstance(1, 8652, this.injector);
                // Casts the item to an attachment. An impression is logged only when the
                // attachment has media with a non-null id, using the same trigger label as a
                // click. Otherwise nothing is logged.
                GraphQLMedia media = ((GraphQLStoryAttachment) feedProps.item).getMedia();
                if (media != null) {
                    String mediaId = media.getId();
                    if (mediaId != null) {
                        livingRoomLogger.logCreationEntryPointImpression(getTriggerName(clickEnvironmentMarker, getStory(feedProps)), mediaId, false);
                        return null;
                    }
                }
                break;
            }
            default:
                break;
        }
        return null;
    }
}
