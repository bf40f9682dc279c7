/*
 * Draws a row that summarizes a story's reactions and, optionally, its comment count, and turns
 * taps on the row into reaction changes. When the story has reactions, onCreateLayout shows a
 * reactors icon and count text; tapping them opens a selection menu and the reactions dock. When
 * it has none, it shows a button and label; a tap on them sends a reaction through mutateReaction.
 * UFI mode, mutate listener and dock support live in ReactionsState, are built in
 * createInitialState and are carried between versions by transferState. The layout also queues a
 * lazy update that replaces the listener on every pass. Handlers created with numeric ids in the
 * layout come back through dispatchOnEvent, which unpacks their params and runs the matching click
 * or touch logic.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShared;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.ErrorEvent;

/** Voyager-specific social context component with reaction actions. */
public final class SocialContextComponent extends Component {
    /**
     * Resolves most services, by index, in the layout, in createInitialState and in the comments
     * click handler.
     */
    public ScopedProvider injector;
    /**
     * Passed to every DockTouchHandler the layout creates.
     */
    public Provider dockProvider;
    /**
     * Supplies a fresh reactors icon drawable each time the reactors icon is built.
     */
    public Provider reactorsAdapterProvider;

    /**
     * Replaced by an empty container in makeShallowCopy, so each copy gets its own state object
     * for transferState to fill.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ReactionsState stateHolder;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showCountLabel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedEnvironment feedProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryAttachmentHolder storyProps;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useShortForm;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hideReactorsButton;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String trackingExtra;
    /**
     * Logged as a decimal string, so -1 is sent as "-1".
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showReactions;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLFeedback feedback;

    /**
     * The constructor resolves the locator once and derives the injector and both providers from
     * it. It also creates the state container that createInitialState fills.
     */
    public SocialContextComponent(Context context) {
        super("VoyagerSocialContextComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        injector = new ScopedProvider(12, locator);
        dockProvider = ProviderFactory.getProvider(10297, locator);
        reactorsAdapterProvider = ProviderFactory.getProvider(17966, locator);
        stateHolder = new ReactionsState();
    }

    /**
     * Sends a reaction for the story's feedback to the controller, posts a ReactionEvent on the
     * bus, then logs a sampled analytics event. Both the like button and the reaction listeners
     * use it. Errors go to the callback, which reports them under a fixed call-site label.
     */
    public static void mutateReaction(ViewerReactionController controller, ActionEventBus bus, StoryAttachmentHolder story, FeedEnvironment storyDelegate, FeedbackReaction reaction, ContentReactionLogger contentReactionLogger, String trackingExtra, int position, CommentReactionCallback callback) {
        FeedbackReaction reaction2 = reaction;
        GraphQLStory graphQLStory = (GraphQLStory) story.story;
        GraphQLFeedback graphQLFeedback = graphQLStory.getFeedback();
        // Without feedback nothing is sent, posted or logged; only an error is reported.
        if (graphQLFeedback == null) {
            callback.reportError("VoyagerSocialContextComponentSpec.mutateReaction");
        } else {
            // Selecting the reaction the viewer already has removes it.
            if (graphQLFeedback.getViewerReactionKey() == reaction.id) {
                reaction2 = FeedbackReaction.NONE_PLACEHOLDER;
            }
            // The feed list type supplies both the tracking string, which falls back to "unknown",
            // and the tracking codes in the logging params.
            FeedListType feedListType = storyDelegate.getFeedListType();
            controller.reactToFeedback(graphQLFeedback, reaction2, new FeedbackLoggingParams(ArrayNodeFactory.create(story), TrackingUtil.getTrackingString(feedListType, "unknown"), TrackingUtil.getTrackingCodes(feedListType)),
                    callback, new ReactionMutateCallback());
            String storyId = graphQLStory.getId();
            ((BaseEventBus) bus).post(new ReactionEvent(storyId, graphQLStory.getUnitType(), reaction2, false, story));
            String feedbackId = graphQLFeedback.getId();
            int reactionId = reaction2.id;
            // The event is created only after the mutation and bus post have been issued, so
            // logging never delays or blocks the reaction itself.
            AnalyticsEvent3 logEvent = ((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, contentReactionLogger.injector)).createEvent("voyager_content_reaction_selected");
            USLEBaseEvent baseEvent = new USLEBaseEvent(logEvent, 821);
            // Fields are filled and the event logged only when the event is sampled; otherwise it
            // is dropped unused.
            if (((AnalyticsEventBuilder) baseEvent).isSampled()) {
                USLEBaseEvent event = baseEvent.withString(Strings.nullToEmpty(feedbackId), 159).withInteger(reactionId, 61)
                        .withString(ContentReactionLogger.callSite("logContentReactionSelected"), 370);
                // The story id, position and tracking extra are attached after the builder calls,
                // and a timestamp from the injected clock is set last, just before logging.
                event.setString(storyId, 393);
                event.setString(Strings.nullToEmpty(null), 472);
                event.setString(Integer.toString(position), 118);
                event.setString(trackingExtra, 150);
                event.setLong(((Clock) ServiceLocator.getService(2, 17468, contentReactionLogger.injector)).now(), 6);
                ((AnalyticsEventBuilder) event).log();
                return;
            }
        }
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FeedEnvironment prop = feedProps;
        StoryAttachmentHolder storyHolder = storyProps;
        GraphQLFeedback feedback = this.feedback;
        boolean showReactions = this.showReactions;
        boolean showCountLabel = this.showCountLabel;
        boolean useShortForm = this.useShortForm;
        boolean hideReactorsButton = this.hideReactorsButton;
        String trackingExtra = this.trackingExtra;
        int position = this.position;
        Provider provider = this.reactorsAdapterProvider;
        ScopedProvider injector = this.injector;
        // All services are resolved from the injector on every layout pass, not cached in fields.
        ReactorsExtractor reactorsExtractor = (ReactorsExtractor) ServiceLocator.getService(10, 17968, injector);
        CommentSelectionController commentSelectionController = (CommentSelectionController) ServiceLocator.getService(6, 26181, injector);
        DrawableLoader drawableLoader = (DrawableLoader) ServiceLocator.getService(1, 25336, injector);
        ViewerReactionController viewerReactionController = (ViewerReactionController) ServiceLocator.getService(8, 10528, injector);
        ActionEventBus actionEventBus = (ActionEventBus) ServiceLocator.getService(0, 9139, injector);
        Provider dockSupportProvider = this.dockProvider;
        CountTextFormatter countTextFormatter = (CountTextFormatter) ServiceLocator.getService(9, 9336, injector);
        CountFormatter countFormatter = (CountFormatter) ServiceLocator.getService(5, 33603, injector);
        StoryUtil shareUrlUtils = (StoryUtil) ServiceLocator.getService(3, 9602, injector);
        ContentReactionLogger contentReactionLogger = (ContentReactionLogger) ServiceLocator.getService(11, 9944, injector);
        ReactionsState reactionsState = this.stateHolder;
        UfiMode ufiState = reactionsState.ufiState;
        ReactionMutateListener reactionMutateListener = reactionsState.reactionMutateListener;
        ReactionsDockSupport dockSupport = reactionsState.reactionsDockSupport;
        // A new listener is built from this pass's props, so the tracking extra, position and
        // story it holds stay current.
        ReactionsStateListener reactionsStateListener = new ReactionsStateListener(c, viewerReactionController, actionEventBus, storyHolder, prop, contentReactionLogger, trackingExtra, position);
        // Queued only when the context has a component scope. Being lazy, the update changes the
        // stored listener without forcing a new layout; the container touch handler applies
        // pending lazy updates before it reads state.
        if (c.componentScope != null) {
            c.updateStateLazy(new StateUpdate(Integer.MIN_VALUE, reactionsStateListener));
        }
        // The dock is bound to the UFI mode and listener stored in state. On this pass that is
        // still the earlier listener, because the lazy update has not been applied yet.
        dockSupport.bind(c, ufiState, reactionMutateListener, null);
        // One touch handler instance serves both branches below, so dock touches act the same
        // whether or not reactions exist.
        DockTouchHandler touchHandler = new DockTouchHandler(dockSupportProvider, dockSupport, commentSelectionController);
        int reactionsCount = StoryFeedbackHelper.getTotalCount(feedback);
        boolean hasViewerReacted = feedback.getViewerReactionKey() != 0;
        FlexLayoutBuilder stateKey;
        // A positive total shows the reaction summary; zero shows the button row.
        if (reactionsCount > 0) {
            boolean shareable = shareUrlUtils.canShare((GraphQLStory) storyHolder.story);
            String countText;
            // The short form is used only when requested and the story cannot be shared; a
            // shareable story always goes through countTextFormatter.
            if (useShortForm && !shareable) {
                // The short form counts the others and names the viewer separately.
                boolean viewerReacted = feedback.getViewerReactionKey() != 0;
                int totalCount = StoryFeedbackHelper.getTotalCount(feedback);
                // For example, a total of 5 with the viewer among the reactors formats 4 and puts
                // it into a string that names the viewer separately.
                countText = countFormatter.format(viewerReacted ? totalCount - 1 : totalCount);
                // When the viewer is the only reactor, a fixed string with no number replaces the
                // formatted count.
                if (totalCount == 1 && viewerReacted) {
                    countText = c.getResources().getString(2131832659);
                } else if (viewerReacted) {
                    countText = c.getResources().getString(2131832658, countText);
                }
            } else {
                countText = countTextFormatter.formatCountText(feedback, shareable);
            }
            // The summary row carries vertical padding and a click handler that opens the
            // selection menu and dock. Its touch handler forwards to the dock.
            stateKey = RowFactory.create(c);
            stateKey.setPadding(YogaEdge.VERTICAL, 6.0f);
            stateKey.setClickHandler(ComponentUtils.createEventHandler(c, -629955236, new Object[]{c, commentSelectionController, dockSupport}));
            stateKey.setOnTouchHandler(ComponentUtils.createEventHandler(c, 1669672275, new Object[]{c, touchHandler}));
            ImmutableList reactors;
            ComponentBuilder6 reactorsBuilder;
            // The reactors icon is built only when it is not hidden and the extractor returns at
            // least one reactor. Otherwise a null child is passed.
            if (!hideReactorsButton && !(reactors = reactorsExtractor.getReactors(feedback)).isEmpty()) {
                ReactorsIconDrawable a = (ReactorsIconDrawable) provider.get();
                a.setReactors(reactors);
                a.setShowLabel(false);
                ComponentBuilderCBuilderShape0_0S0300000 a2 = DividerBuilderFactory.create(c);
                a2.A2E(a, 1);
                a2.A1V("android.widget.Button");
                Component rfBuilder = a2.A1z();
                rfBuilder.onPrepare(c);
                reactorsBuilder = CallToActionBuilders.create(c);
                reactorsBuilder.setContent(rfBuilder);
                reactorsBuilder.setFlex(0.0f);
                reactorsBuilder.setPadding(YogaEdge.RIGHT, 6.0f);
            } else {
                reactorsBuilder = null;
            }
            stateKey.attachChild(reactorsBuilder);
            ComponentBuilderCBuilderShape0_0S0300000 builder;
            // A null count text adds no text component to the row.
            if (countText != null) {
                builder = TextComponent.create(c);
                builder.A1B(YogaAlign.A03);
                builder.A2l(countText, 3);
                builder.A1F(YogaEdge.RIGHT, 6.0f);
                Resources resources = c.getResources();
                // A second string follows the same others-count rule. For a total of 3 with the
                // viewer reacted, the viewer-included quantity string gets count 2; a total of 1
                // with the viewer reacted uses a fixed string.
                boolean viewerReacted = feedback.getViewerReactionKey() != 0;
                int totalCount = StoryFeedbackHelper.getTotalCount(feedback);
                int othersCount = totalCount;
                if (viewerReacted) {
                    othersCount = totalCount - 1;
                }
                String formattedCount = countFormatter.format(othersCount);
                builder.A05(totalCount == 1 && viewerReacted ? resources.getString(2131832660)
                        : resources.getQuantityString(viewerReacted ? 2131689863 : 2131689735, othersCount, formattedCount));
            } else {
                builder = null;
            }
            stateKey.attachChild(builder);
        } else {
            // With no reactions, the row's click handler carries every argument mutateReaction
            // needs. A tap therefore reacts straight away, with no state lookup.
            stateKey = RowFactory.create(c);
            stateKey.setClickHandler(ComponentUtils.createEventHandler(c, -1440900815, new Object[]{c, viewerReactionController, drawableLoader, actionEventBus, storyHolder, prop, contentReactionLogger, trackingExtra, Integer.valueOf(position)}));
            stateKey.setOnTouchHandler(ComponentUtils.createEventHandler(c, 1669672275, new Object[]{c, touchHandler}));
            ComponentBuilderCBuilderShape0_0S0100000 builder2 = ButtonComponentBuilder2.create(c);
            builder2.A1e(2131233065, 8);
            builder2.A1e(2130969537, 5);
            stateKey.attachChild(builder2);
            ComponentBuilderCBuilderShape0_0S0300000 builder3 = TextComponent.create(c);
            builder3.A2l(c.getResources().getString(2131832655), 3);
            builder3.A1B(YogaAlign.A03);
            builder3.A1F(YogaEdge.HORIZONTAL, 6.0f);
            stateKey.attachChild(builder3);
        }
        if (stateKey == null) {
            return null;
        }
        // The outer row's touch handler checks the stored UFI mode and forwards touches to the
        // selection controller only while the dock is open.
        FlexLayoutBuilder container = RowFactory.create(c);
        container.applyAlignItems(YogaAlign.A03);
        container.setOnTouchHandler(ComponentUtils.createEventHandler(c, -387820895, new Object[]{c, commentSelectionController}));
        container.attachChild(stateKey);
        FlexLayoutBuilder commentsRow;
        // The comments part appears only when reactions are shown and either the count label is
        // off or the viewer has not reacted. For example, with showReactions and showCountLabel
        // both true and the viewer reacted, no comments row is added.
        if (showReactions && (!showCountLabel || !hasViewerReacted)) {
            int commentCount = StoryFeedbackHelper.getCommentCount(feedback);
            String formattedCommentCount = countFormatter.format(commentCount);
            String commentsText = c.getResources().getQuantityString(2131689862, commentCount, formattedCommentCount);
            // A zero comment count adds nothing, even though its quantity string has already been
            // built.
            if (commentCount > 0) {
                commentsRow = RowFactory.create(c);
                ComponentBuilderCBuilderShape0_0S0300000 dotBuilder = TextComponent.create(c);
                // A bullet separates the comments count from the reaction summary.
                dotBuilder.A2l("\u2022", 3);
                dotBuilder.A1B(YogaAlign.A03);
                dotBuilder.A1b(false);
                commentsRow.attachChild(dotBuilder);
                ComponentBuilderCBuilderShape0_0S0300000 commentsCountBuilder = TextComponent.create(c);
                // Tapping the count opens the comments flyout and logs a tap event through the
                // handler with the matching id.
                commentsCountBuilder.A04(ComponentUtils.createEventHandler(c, 1565706375, new Object[]{c, storyHolder, prop}));
                commentsCountBuilder.A0a(2132151019);
                commentsCountBuilder.A2l(commentsText, 3);
                commentsCountBuilder.A1B(YogaAlign.A03);
                commentsCountBuilder.A1F(YogaEdge.ALL, 6.0f);
                commentsCountBuilder.A05(commentsText);
                commentsCountBuilder.A1b(true);
                commentsRow.attachChild(commentsCountBuilder);
                commentsRow.setFlex(0.0f);
            } else {
                commentsRow = null;
            }
        } else {
            commentsRow = null;
        }
        container.attachChild(commentsRow);
        return container.node;
    }

    /**
     * Builds the first state in a fixed order. The UFI mode starts as SHOWING_NORMAL_UFI, then the
     * listener is built, then the dock support, which takes that listener's value. Building the
     * dock first would give it a null listener.
     */
    public final void createInitialState(ComponentContext c) {
        StateHolder5 ufiState = new MutableStateValue();
        StateHolder5 dockSupport = new MutableStateValue();
        StateHolder5 reactionMutateListener = new MutableStateValue();
        StoryAttachmentHolder storyHolder = storyProps;
        FeedEnvironment storyDelegate = feedProps;
        String trackingExtra = this.trackingExtra;
        int position = this.position;
        ScopedProvider injector = this.injector;
        DrawableLoader drawableLoader = (DrawableLoader) ServiceLocator.getService(1, 25336, injector);
        ViewerReactionController viewerReactionController = (ViewerReactionController) ServiceLocator.getService(8, 10528, injector);
        ActionEventBus actionEventBus = (ActionEventBus) ServiceLocator.getService(0, 9139, injector);
        ContentReactionLogger contentReactionLogger = (ContentReactionLogger) ServiceLocator.getService(11, 9944, injector);
        APAProviderShared perfLoggerProvider = (APAProviderShared) ServiceLocator.getService(7, 26788, injector);
        FeedbackLoggerProvider feedbackLoggerProvider = (FeedbackLoggerProvider) ServiceLocator.getService(4, 9882, injector);
        ufiState.set(UfiMode.SHOWING_NORMAL_UFI);
        reactionMutateListener.set(new ReactionsStateListener(c, viewerReactionController, actionEventBus, storyHolder, storyDelegate, contentReactionLogger, trackingExtra, position));
        GraphQLStory story = (GraphQLStory) storyHolder.story;
        GraphQLFeedback storyFeedback = story.getFeedback();
        // The dock's footer logger takes the story id and the feedback id, or null when the story
        // has no feedback, with a fixed source string.
        dockSupport.set(new VoyagerSocialContextComponent(c, drawableLoader, (ReactionMutateListener) reactionMutateListener.value,
                perfLoggerProvider.createReactionsFooterLogger(story.getId(), storyFeedback != null ? storyFeedback.getId() : null, "graph_search_voyager"),
                storyHolder.story, UfiMode.SHOWING_NORMAL_UFI, null, feedbackLoggerProvider));
        // A null holder value leaves the matching state field untouched.
        Object ufiStateValue = ufiState.value;
        if (ufiStateValue != null) {
            stateHolder.ufiState = (UfiMode) ufiStateValue;
        }
        Object dockSupportValue = dockSupport.value;
        if (dockSupportValue != null) {
            stateHolder.reactionsDockSupport = (VoyagerSocialContextComponent) dockSupportValue;
        }
        Object listenerValue = reactionMutateListener.value;
        if (listenerValue != null) {
            stateHolder.reactionMutateListener = (ReactionMutateListener) listenerValue;
        }
    }

    @Override
    public final void transferState(StateContainer src, StateContainer dst) {
        ReactionsState srcState = (ReactionsState) src;
        ReactionsState dstState = (ReactionsState) dst;
        dstState.reactionMutateListener = srcState.reactionMutateListener;
        dstState.reactionsDockSupport = srcState.reactionsDockSupport;
        dstState.ufiState = srcState.ufiState;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        SocialContextComponent copy = (SocialContextComponent) super.makeShallowCopy();
        copy.stateHolder = new ReactionsState();
        return copy;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.stateHolder;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case -1440900815:
                {
                    // Like button shown while the story has no reactions yet.
                    Object[] params = eventHandler.params;
                    ViewerReactionController controller = (ViewerReactionController) params[1];
                    DrawableLoader drawableLoader = (DrawableLoader) params[2];
                    ActionEventBus bus = (ActionEventBus) params[3];
                    StoryAttachmentHolder storyHolder = (StoryAttachmentHolder) params[4];
                    FeedEnvironment storyDelegate = (FeedEnvironment) params[5];
                    ContentReactionLogger contentReactionLogger = (ContentReactionLogger) params[6];
                    String trackingExtra = (String) params[7];
                    int position = (Integer) params[8];
                    // The callback's call-site label names this click path in any error it
                    // reports.
                    CommentReactionCallback callback = ((FeedbackLoggerProvider) ServiceLocator.getService(4, 9882, injector)).createCallback("VoyagerSocialContextComponentSpec.onLikeClicked");
                    // Passes the reaction with id 1 from the drawable loader. mutateReaction turns
                    // it into a removal when the viewer already has that reaction.
                    mutateReaction(controller, bus, storyHolder, storyDelegate, drawableLoader.getReactionById(1), contentReactionLogger, trackingExtra, position, callback);
                    return null;
                }
            case -1048037474:
                // Forwards error events to the context's error handling.
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            case -629955236:
                {
                    ClickEvent clickEvent = (ClickEvent) event;
                    Object[] params = eventHandler.params;
                    View view = clickEvent.view;
                    CommentSelectionController controller = (CommentSelectionController) params[1];
                    ReactionsDockSupport dockSupport = (VoyagerSocialContextComponent) params[2];
                    // Selection is enabled and the controller attached to the dock before the menu
                    // is shown. The UFI mode then moves to DOCK_OPEN_SELECTION_MODE, which the
                    // outer touch handler checks.
                    controller.selectionEnabled = true;
                    controller.attachTo(dockSupport);
                    CommentSelectionController.showSelectionMenu(controller, view, view, false);
                    dockSupport.updateUfiState(UfiMode.DOCK_OPEN_SELECTION_MODE);
                    return null;
                }
            case -387820895:
                {
                    TouchEvent touchEvent = (TouchEvent) event;
                    HasEventDispatcher dispatcher = eventHandler.holder;
                    Object[] params = eventHandler.params;
                    ComponentContext c = (ComponentContext) params[0];
                    View view = touchEvent.view;
                    MotionEvent motionEvent = touchEvent.motionEvent;
                    CommentSelectionController controller = (CommentSelectionController) params[1];
                    SocialContextComponent component = (SocialContextComponent) (Object) dispatcher;
                    // The component's state is copied into a scratch container and pending lazy
                    // updates are applied to it. This way the check sees the newest listener and
                    // mode without changing the live state.
                    ReactionsState state = new ReactionsState();
                    transferState(component.stateHolder, state);
                    c.applyLazyStateUpdates(state);
                    boolean handled;
                    // While the dock is open the touch goes to the selection controller and is
                    // consumed. Otherwise it is left unhandled.
                    if (state.ufiState.isDockOpen) {
                        controller.onTouch(view, view, motionEvent);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1565706375:
                {
                    ClickEvent clickEvent = (ClickEvent) event;
                    HasEventDispatcher dispatcher = eventHandler.holder;
                    Object[] params = eventHandler.params;
                    StoryAttachmentHolder storyHolder = (StoryAttachmentHolder) params[1];
                    FeedEnvironment storyDelegate = (FeedEnvironment) params[2];
                    View view = clickEvent.view;
                    SocialContextComponent component = (SocialContextComponent) (Object) dispatcher;
                    // Position and tracking extra are read from the dispatching component, not
                    // from the handler params.
                    int position = component.position;
                    String trackingExtra = component.trackingExtra;
                    ScopedProvider injector = this.injector;
                    FeedEventLogger flyoutLauncher = (FeedEventLogger) ServiceLocator.getService(2, 25267, injector);
                    ContentReactionLogger contentReactionLogger = (ContentReactionLogger) ServiceLocator.getService(11, 9944, injector);
                    // The flyout opens before any logging, so a story without feedback still opens
                    // it and only skips the event.
                    flyoutLauncher.openFlyout(storyHolder, storyDelegate.getFeedListType(), view, 4);
                    GraphQLStory story = (GraphQLStory) storyHolder.story;
                    GraphQLFeedback feedback = story.getFeedback();
                    if (feedback != null) {
                        String storyId = story.getId();
                        String feedbackId = feedback.getId();
                        AnalyticsEvent3 logEvent = ((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, contentReactionLogger.injector)).createEvent("voyager_view_comments_tap");
                        USLEBaseEvent baseEvent = new USLEBaseEvent(logEvent, 827);
                        // Unsampled events are dropped. Both that path and the no-feedback path
                        // fall through to return null.
                        if (((AnalyticsEventBuilder) baseEvent).isSampled()) {
                            USLEBaseEvent logged = baseEvent.withString(ContentReactionLogger.callSite("logViewCommentTapped"), 370);
                            logged.setString(Strings.nullToEmpty(feedbackId), 159);
                            logged.setString(Strings.nullToEmpty(null), 472);
                            logged.setString(Integer.toString(position), 118);
                            logged.setString(Strings.nullToEmpty(storyId), 392);
                            ((AnalyticsEventBuilder) logged).setString("voyager_extra", trackingExtra);
                            ((AnalyticsEventBuilder) logged).log();
                            return null;
                        }
                    }
                    break;
                }
            case 1669672275:
                {
                    TouchEvent touchEvent = (TouchEvent) event;
                    Object[] params = eventHandler.params;
                    View view = touchEvent.view;
                    MotionEvent motionEvent = touchEvent.motionEvent;
                    // Dock touches are delegated to the shared DockTouchHandler, whose result is
                    // returned as the event's result.
                    return ((DockTouchHandler) params[1]).onTouch(view, motionEvent);
                }
            default:
                // Unknown handler ids return null.
                break;
        }
        return null;
    }
}
