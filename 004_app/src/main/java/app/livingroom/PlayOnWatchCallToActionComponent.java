/*
 * Litho component that renders a play-on-Watch call-to-action row for a story attachment and opens
 * the Watch entry point when tapped. onCreateLayout finds the attachment's action link and uses it
 * for the title and caption. It adds a title subcomponent and places the attachment and a divider
 * in one container. The click handler registered there is served by dispatchOnEvent, which wraps
 * the story props in a FeedVideoItem and hands it to WatchEntryPointHelper for logging and
 * navigation.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class PlayOnWatchCallToActionComponent extends Component {
    public static final String[] PLAY_ON_WATCH_TAGS = {"PlayOnWatchActionLink"};

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionHandler3 attachmentProps;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyProps;

    /**
     * Service scope for the WatchEntryPointHelper lookup in dispatchOnEvent.
     */
    public ScopeSnapshot injector;

    public PlayOnWatchCallToActionComponent(Context context) {
        super("PlayOnWatchCallToActionComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, serviceLocator);
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        ActionHandler3 actionHandler3 = this.attachmentProps;
        FeedProps feedProps = this.storyProps;
        String caption = null;
        // storyProps must be non-null and its item must be a GraphQLStoryAttachment. An attachment
        // without an action link still renders, with no title, caption or title subcomponent.
        BaseModelWithTree actionLink = ActionLinkFinder.findActionLink((GraphQLStoryAttachment) feedProps.item);
        PlayOnWatchTitleComponent watchAndBrowseTitleComponent;
        if (actionLink == null) {
            watchAndBrowseTitleComponent = null;
        } else {
            // The title subcomponent exists only when there is an action link, and it receives the
            // same story props.
            watchAndBrowseTitleComponent = new PlayOnWatchTitleComponent(componentContext.androidContext);
            Component titleParent = componentContext.parent;
            if (titleParent != null) {
                watchAndBrowseTitleComponent.parentKey = titleParent.key;
            }
            watchAndBrowseTitleComponent.storyProps = feedProps;
        }
        // Divider builder configured in place; it is attached to the container after the
        // attachment.
        ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder = DividerComponentFactory.create(componentContext);
        dividerBuilder.A29(2131099746, 16);
        dividerBuilder.A0G(0.0F);
        dividerBuilder.A1B(YogaAlign.A08);
        dividerBuilder.A0H(1.0F);
        // Container that does not shrink (flex shrink 0) and holds the attachment followed by the
        // divider.
        FlexBoxBuilder builder = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) builder).setFlexShrink(0.0f);
        builder.applyAlignItems(YogaAlign.A05);
        MessengerAttachmentComponent messengerAttachmentComponent = new MessengerAttachmentComponent(componentContext.androidContext);
        Component parent = componentContext.parent;
        if (parent != null) {
            messengerAttachmentComponent.parentKey = parent.key;
        }
        messengerAttachmentComponent.attachmentType = 4;
        messengerAttachmentComponent.mediaData = actionHandler3;
        messengerAttachmentComponent.subtitleComponent = watchAndBrowseTitleComponent == null ? null : watchAndBrowseTitleComponent.makeShallowCopy();
        // Title and caption are read from the action link by fixed field keys.
        messengerAttachmentComponent.title = actionLink == null ? null : actionLink.getString2(1851392783, 155);
        if (actionLink != null) {
            caption = actionLink.getString2(-964180826, 153);
            // A missing caption falls back to a formatted string resource. Without an action link,
            // the caption stays null.
            if (caption == null) {
                caption = componentContext.getString(2131829607, new Object[]{ResourceUtil.getDefault()});
            }
        }
        messengerAttachmentComponent.caption = caption;

        messengerAttachmentComponent.showsEmptyState = true;
        CommonProps layoutBuilder = Component.getCommonProps(messengerAttachmentComponent);
        layoutBuilder.setFlex(0.0f);
        // This id must match the click case in dispatchOnEvent, and the context travels as
        // parameter 0 for navigation.
        EventHandler clickEventHandler = ComponentUtils.createEventHandler(componentContext, -2098163384, new Object[]{componentContext});
        layoutBuilder.setEventHandler(clickEventHandler);
        messengerAttachmentComponent.clickHandler = clickEventHandler;
        builder.attachChildNode(messengerAttachmentComponent);
        builder.attachChild(dividerBuilder);
        return builder.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -2098163384: {
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                // Story props come from the component that registered the handler.
                FeedProps feedProps = ((PlayOnWatchCallToActionComponent) (Object) eventHandler.component).storyProps;
                WatchEntryPointHelper watchEntryPointHelper = (WatchEntryPointHelper) ServiceLocator.getService(0, 33063, this.injector);
                // The video list holds only this story.
                ImmutableList of = ImmutableList.of(feedProps);
                PlayerSurface playerSurface = PlayerSurface.NEWS_FEED;
                GraphQLVideoHomeEntryPointType graphQLVideoHomeEntryPointType = GraphQLVideoHomeEntryPointType.PLAY_ON_WATCH;

                // Uses the news-feed player surface and the PLAY_ON_WATCH entry type. Every other
                // FeedVideoItem field is null, false or 0, except one true flag.
                watchEntryPointHelper.logEntryPointAndNavigate(componentContext.androidContext,
                        new FeedVideoItem(of, null, 0, null,
                                playerSurface,
                                graphQLVideoHomeEntryPointType,
                                null,
                                null,
                                null,
                                null,
                                null,
                                true,
                                null,
                                null, null,
                                false, false, false, false, false, 0, null, null,
                                false,
                                null, false, null, null,
                                false, null, null,
                                null));
                return null;
            }
            // Error events are forwarded using the context stored as the handler's first
            // parameter.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            default:
                return null;
        }
    }

    /**
     * No state needs initializing.
     */
    public final void updateInitialState(ComponentContext componentContext) {
    }
}
