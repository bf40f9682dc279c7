/*
 * Renders an inline comment composer row for a feed story and turns its taps and typing into
 * logging and state updates. onCreateLayout reads SwapComposerState to choose between a tappable
 * placeholder text and an editable CommentComposerTextComponent, and shows photo and sticker
 * buttons only while the composer is not filled. Each interactive piece gets an EventHandler whose
 * id is matched in dispatchOnEvent: taps go to the messaging host or to funnel and feed logging,
 * typing enqueues state update type 1, and a placeholder tap enqueues update type 0.
 * createInitialState derives the state's LogContext from the parent one that populateTreeProps
 * stores, and getTreePropsForChildren hands it down.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableMap;

import java.util.BitSet;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

public final class SwapInlineCommentComposerComponent extends Component {
    /**
     * Default for the callerContext prop, which onCreateLayout passes to the profile-picture
     * builder unless the caller sets another value.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("SwapInlineCommentComposerComponentSpec");
    @Comparable(type = 13)
    public StoryProps storyProps;
    @Comparable(type = 13)
    public LogContext parentLogContext;
    @Comparable(type = 13)
    public ActionContext actionContext;
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public ComposerCallbacks composerCallbacks;
    @Comparable(type = 13)
    public CallerContext callerContext = SwapInlineCommentComposerComponent.CALLER_CONTEXT;
    /**
     * Service scope built in the constructor; the getScopedInstance lookups in onCreateLayout and
     * dispatchOnEvent resolve through this snapshot, except the gatekeeper reads made through
     * composerStyleHelper.scope.
     */
    public ScopeSnapshot scope;
    /**
     * Per-instance state holding composer text, the filled flag, the real-composer flag and the
     * LogContext; it is the container getStateContainer returns and the one transferState copies
     * between.
     */
    @Comparable(type = 14)
    public SwapComposerState state;

    public SwapInlineCommentComposerComponent(Context context) {
        super("SwapInlineCommentComposerComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.scope = new ScopeSnapshot(14, serviceLocator);
        // Starts with a new container; createInitialState or transferState then fills its
        // LogContext.
        this.state = new SwapComposerState();
    }

    // Click handler whose second parameter tells which part of the composer was tapped
    private static EventHandler createClickHandler(ComponentContext componentContext, int source) {
        // Every clickable part shares handler id -1351902487, matched by the first case of
        // dispatchOnEvent; params[0] is the context and params[1] is the source read back there,
        // here 5 for the profile picture, 2 for photo and 3 for sticker.
        return ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext, source});
    }

    /**
     * Builds a column holding one row: profile picture, then a flexible composer area, then a
     * button box. Services are looked up on each layout pass, and which composer and buttons
     * appear depends only on the state flags and on what the feedback allows.
     */
    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        FeedProps feedProps = this.feedProps;
        CallerContext callerContext = this.callerContext;
        ComposerCallbacks composerCallbacks = this.composerCallbacks;
        ScopeSnapshot scopeSnapshot = this.scope;
        APAProviderShape0S0000000 sessionProvider = (APAProviderShape0S0000000) ServiceLocator.getScopedInstance(2, 27028, scopeSnapshot);
        ServiceBundleP serviceBundleP = (ServiceBundleP) ServiceLocator.getScopedInstance(8, 8420, scopeSnapshot);
        ScopedHwyHolder scopedHwyHolder = (ScopedHwyHolder) ServiceLocator.getScopedInstance(12, 9548, scopeSnapshot);
        ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.getScopedInstance(5, 16967, scopeSnapshot);
        ComposerStyleHelper composerStyleHelper = (ComposerStyleHelper) ServiceLocator.getScopedInstance(0, 24580, scopeSnapshot);
        GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl) ServiceLocator.getScopedInstance(10, 41425, scopeSnapshot);
        StoryProps storyProps = this.storyProps;
        SwapComposerState composerState = this.state;
        // Both flags are read from state, so they reflect the last state update applied before
        // this layout pass.
        boolean isRealComposer = composerState.isRealComposer;
        boolean isComposerFilled = composerState.isComposerFilled;
        String composerText = composerState.composerText;
        GraphQLFeedback feedback = ((GraphQLStory) feedProps.value).AHa();
        // Each button appears only when its flag is true and the composer is not filled; the two
        // flags also decide which button is marked as the only one further down.
        boolean canPostPhoto = ComposerFeatureChecker.canPostPhoto(feedback);
        boolean canPostSticker = ComposerFeatureChecker.canPostSticker(feedback);
        // Integer copy of isComposerFilled, tested against 0 when deciding whether to add the
        // photo and sticker buttons.
        int composerFilled = 0;
        if (isComposerFilled) {
            composerFilled = 1;
        }
        // Stays null if the story has no feedback, in which case the text component receives a
        // null session.
        CommentsFunnelSession commentsSession = null;
        FeedbackLoggingParams feedbackLoggingParams = new FeedbackLoggingParams(TrackingCodesProvider.getInstance(null).getTrackingCodes(feedProps), null, "feed_composer");
        // The session is keyed by the story id and tagged with the feed composer's logging params;
        // its placement is set to top level before feedback is bound.
        CommentsFunnelSession newSession = sessionProvider.A1J(feedProps != null ? StoryIdHelper.getId((GraphQLStory) feedProps.value) : null, feedbackLoggingParams, false);
        newSession.placement = CommentPlacement.TOP_LEVEL;
        GraphQLFeedback sessionFeedback = ((GraphQLStory) feedProps.value).AHa();
        // Missing feedback is soft-reported and the session is dropped instead of throwing, so the
        // layout still renders.
        if (sessionFeedback == null) {
            errorReporter.softReport("comment_composer_manager_feedback_null", "GraphQLFeedback object passed is null");
        } else {
            newSession.bindFeedback(sessionFeedback);
            commentsSession = newSession;
        }
        FlexBoxBuilder rootBuilder = ContainerFactory.create(componentContext);
        rootBuilder.alignItems(YogaAlign.A05);
        FlexLayoutBuilder contentRow = RowFactory.create(componentContext);
        ((ComponentBuilder) contentRow).importantForAccessibility(0);
        ((ComponentBuilder) contentRow).flexGrow(1.0F);
        contentRow.alignItems(YogaAlign.A05);
        contentRow.alignContent(YogaAlign.A03);
        ((ComponentBuilder) contentRow).paddingDip(YogaEdge.VERTICAL, 3.0F);
        // The gatekeeper flag is read at layout time and passed straight to the profile-picture
        // builder.
        ComponentBuilder profilePicture = ComposerBuilderFactory.createProfilePicture(componentContext, feedProps, callerContext, serviceBundleP, scopedHwyHolder, gatekeeperStore.getBoolean(282424166319512L));
        // Source 5 maps to ON_PROFILE_PICTURE_CLICK in dispatchOnEvent and does not start the
        // drawer marker.
        profilePicture.clickHandler(createClickHandler(componentContext, 5));
        contentRow.childComponent(profilePicture.build());
        FlexLayoutBuilder composerRow = RowFactory.create(componentContext);
        ((ComponentBuilder) composerRow).flexGrow(1.0F);
        composerRow.alignContent(YogaAlign.A03);
        ((ComponentBuilder) composerRow).backgroundRes(2132148406);
        FlexBoxBuilder composerContainer = ContainerFactory.create(componentContext);
        ((ComponentBuilder) composerContainer).flexGrow(1.0F);
        composerContainer.alignContent(YogaAlign.A08);
        ComponentBuilderCBuilderShape0_0S0300000 composerBuilder;
        // Editable composer once the placeholder has been swapped out; otherwise the placeholder
        // text branch below is built.
        if (isRealComposer) {
            // Editable composer
            composerBuilder = new ComponentBuilderCBuilderShape0_0S0300000(124);
            CommentComposerTextComponent composerProps = new CommentComposerTextComponent(componentContext.androidContext);
            composerBuilder.A0u(componentContext, 0, 0, composerProps);
            // The builder's BitSet is cleared, then a bit is set for each prop as it is assigned:
            // 4 feed props, 2 text handler, 1 text, 3 max lines, 0 session; composerCallbacks,
            // assigned last, sets no bit.
            composerBuilder.A02 = composerProps;
            ((BitSet) composerBuilder.A00).clear();
            ((CommentComposerTextComponent) composerBuilder.A02).feedProps = feedProps;
            ((BitSet) composerBuilder.A00).set(4);
            // Handler id -914729796 is the third case of dispatchOnEvent, which turns each text
            // change into state update type 1 carrying the new text.
            EventHandler textChangeHandler = ComponentUtils.newEventHandler(componentContext, -914729796, new Object[]{componentContext});
            ((CommentComposerTextComponent) composerBuilder.A02).textChangeHandler = textChangeHandler;
            ((BitSet) composerBuilder.A00).set(2);
            ((CommentComposerTextComponent) composerBuilder.A02).composerText = composerText;
            ((BitSet) composerBuilder.A00).set(1);
            ((CommentComposerTextComponent) composerBuilder.A02).maxLines = 4;
            ((BitSet) composerBuilder.A00).set(3);
            ((CommentComposerTextComponent) composerBuilder.A02).commentsSession = commentsSession;
            ((BitSet) composerBuilder.A00).set(0);
            composerBuilder.A1F(YogaEdge.VERTICAL, 1.0F);
            composerBuilder.A1F(YogaEdge.START, 8.0F);
            composerBuilder.A0U(100.0F);
            composerBuilder.A0M(40.0F);
            ((CommentComposerTextComponent) composerBuilder.A02).composerCallbacks = composerCallbacks;
        } else {
            // Placeholder text that swaps in the real composer when tapped
            String customHint;
            // The custom hint is read only when the story has feedback; otherwise it is null and
            // the default hint is used.
            if (((GraphQLStory) feedProps.value).AHa() != null) {
                customHint = ((BaseModelWithTree) ((GraphQLStory) feedProps.value).AHa()).AHL(914432692, 81);
            } else {
                customHint = null;
            }
            // The custom hint is shown only when the gatekeeper check is true and the hint is
            // non-empty; for example, with the gate on and an empty hint, or with the gate off and
            // any hint, the string resource is shown instead.
            String hintText = !((GatekeeperStoreImpl) ServiceLocator.getScopedInstance(0, 41425, composerStyleHelper.scope)).getBoolean(284726267023772L) || StringUtil.isNullOrEmpty(customHint)
                    ? componentContext.getResources().getString(2131832775) : customHint;
            composerBuilder = TextComponent.create(componentContext);
            composerBuilder.A2n(false, 3);
            composerBuilder.A2l(hintText, 6);
            composerBuilder.A29(2132082910, 62);
            // Reported to accessibility as a button, since tapping it swaps in the real composer.
            composerBuilder.A1V("android.widget.Button");
            composerBuilder.A2h(VerticalAlignment.CENTER);
            // The hint color comes from ComposerStyleHelper only when this gatekeeper is on;
            // otherwise a fixed resource value is used.
            if (((GatekeeperStoreImpl) ServiceLocator.getScopedInstance(0, 41425, composerStyleHelper.scope)).getBoolean(284726267875743L)) {
                composerBuilder.A29(composerStyleHelper.getHintTextColor(componentContext.androidContext), 48);
            } else {
                composerBuilder.A29(2130969543, 50);
            }
            composerBuilder.A1F(YogaEdge.HORIZONTAL, 8.0F);
            composerBuilder.A1J(YogaEdge.VERTICAL, 9.0F);
            composerBuilder.A1J(YogaEdge.START, 4.0F);
            composerBuilder.A0C(1.0F);
            composerBuilder.A29(((GatekeeperStoreImpl) ServiceLocator.getScopedInstance(0, 41425, composerStyleHelper.scope)).getInt(566201243928101L, 2), 30);
            composerBuilder.A2J(TextUtils.TruncateAt.END, 2);
            composerBuilder.A0H(40.0F);
            // Placeholder tap handler id 1986281172, the fourth case of dispatchOnEvent, which
            // logs ON_CHANGE_TO_REAL_COMPOSER and enqueues state update type 0.
            composerBuilder.A04(ComponentUtils.newEventHandler(componentContext, 1986281172, new Object[]{componentContext}));
        }
        composerContainer.child(composerBuilder);
        composerRow.child(composerContainer);
        FlexBoxBuilder buttonContainer = ContainerFactory.create(componentContext);
        ((ComponentBuilder) buttonContainer).alignSelf(YogaAlign.A08);
        buttonContainer.justifyContent(YogaJustify.A02);
        ComponentBuilder stickerButton = null;
        // Never reassigned, so the sticker button is marked as the only button exactly when the
        // photo button is unavailable.
        boolean isOnlyButton = true;
        FlexLayoutBuilder buttonRow = RowFactory.create(componentContext);
        ComponentBuilder photoButton;
        // Buttons are built only while composerFilled is 0; photo is passed !canPostSticker, so it
        // is marked as the only button when stickers are not allowed, e.g. canPostPhoto true and
        // canPostSticker false.
        if (composerFilled == 0 && canPostPhoto) {
            photoButton = ComposerBuilderFactory.createPhotoButton(componentContext, composerStyleHelper, !canPostSticker, false);
            photoButton.clickHandler(createClickHandler(componentContext, 2));
        } else {
            photoButton = null;
        }
        // photoButton may be null here, as stickerButton may be below; both are passed to child as
        // they are.
        buttonRow.child(photoButton);
        if (composerFilled == 0 && canPostSticker) {
            stickerButton = ComposerBuilderFactory.createStickerButton(componentContext, composerStyleHelper, canPostPhoto ? false : isOnlyButton, false);
            stickerButton.clickHandler(createClickHandler(componentContext, 3));
        }
        buttonRow.child(stickerButton);
        buttonContainer.child(buttonRow);
        composerRow.child(buttonContainer);
        contentRow.child(composerRow);
        rootBuilder.child(contentRow);
        return rootBuilder.node;
    }

    /**
     * Replaces the inherited LogContext with this component's own from state, so children log
     * under it instead of under parentLogContext.
     */
    public final TreeProps getTreePropsForChildren(ComponentContext componentContext, TreeProps treeProps) {
        TreeProps copyOf = TreeProps.copyOf(treeProps);
        copyOf.put(LogContext.class, this.state.logContext);
        return copyOf;
    }

    /**
     * Creates the LogContext from parentLogContext, which populateTreeProps stores, and the
     * component's name; the holder's value is copied into state only when non-null, leaving the
     * field as it was otherwise.
     */
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 stateHolder = new StateHolderImpl();
        stateHolder.set(LogContext.create(this.parentLogContext, "SwapInlineCommentComposerComponent"));
        Object obj = stateHolder.value;
        if (obj != null) {
            this.state.logContext = (LogContext) obj;
        }
    }

    /**
     * Copies all four fields from the old container to the new one, so typed text, the filled
     * flag, the real-composer choice and the LogContext survive when a new component instance
     * replaces this one.
     */
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        SwapComposerState composerState = (SwapComposerState) stateContainer;
        SwapComposerState composerState2 = (SwapComposerState) stateContainer2;
        composerState2.composerText = composerState.composerText;
        composerState2.isComposerFilled = composerState.isComposerFilled;
        composerState2.isRealComposer = composerState.isRealComposer;
        composerState2.logContext = composerState.logContext;
    }

    /**
     * A null TreeProps leaves storyProps and parentLogContext unchanged; otherwise both are
     * overwritten with what the tree holds.
     */
    public final void populateTreeProps(TreeProps treeProps) {
        if (treeProps != null) {
            this.storyProps = (StoryProps) treeProps.get(StoryProps.class);
            this.parentLogContext = (LogContext) treeProps.get(LogContext.class);
        }
    }

    /**
     * Marks the component as stateful, paired with getStateContainer and the state methods above.
     */
    public final boolean hasState() {
        return true;
    }

    /**
     * The copy gets its own empty SwapComposerState rather than sharing the original's container.
     */
    @Override
    public final Component makeShallowCopy() {
        SwapInlineCommentComposerComponent swapInlineCommentComposerComponent = (SwapInlineCommentComposerComponent) super.makeShallowCopy();
        swapInlineCommentComposerComponent.state = new SwapComposerState();
        return swapInlineCommentComposerComponent;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // Routes by the id each handler was created with in onCreateLayout or createClickHandler;
        // any id not listed falls through to return null.
        switch (eventHandler.id) {
            case -1351902487:
                {
                    ClickEvent clickEvent = (ClickEvent) obj;
                    HasEventDispatcher dispatcher = eventHandler.component;
                    Object[] params = eventHandler.params;
                    View view = clickEvent.view;
                    // Source value set by createClickHandler: 5 profile picture, 2 photo, 3
                    // sticker.
                    int source = (Integer) params[1];
                    SwapInlineCommentComposerComponent component = (SwapInlineCommentComposerComponent) (Object) dispatcher;
                    FeedProps feedProps = component.feedProps;
                    ActionContext actionContext = component.actionContext;
                    ScopeSnapshot scopeSnapshot = this.scope;
                    DrawerMarkerLogger drawerMarkerLogger = (DrawerMarkerLogger) ServiceLocator.getScopedInstance(4, 24627, scopeSnapshot);
                    FeedEventLogger feedEventLogger = (FeedEventLogger) ServiceLocator.getScopedInstance(6, 25267, scopeSnapshot);
                    StoryUtil storyUtils = (StoryUtil) ServiceLocator.getScopedInstance(7, 9602, scopeSnapshot);
                    ComposerFunnelLogger composerFunnelLogger = (ComposerFunnelLogger) ServiceLocator.getScopedInstance(9, 9544, scopeSnapshot);
                    CommentReplyLauncher commentReplyLauncher = (CommentReplyLauncher) ServiceLocator.getScopedInstance(13, 9622, scopeSnapshot);
                    SwapComposerState composerState = component.state;
                    String composerText = composerState.composerText;
                    LogContext logContext = composerState.logContext;
                    ActionContextInfo info = actionContext.getInfo();
                    // The composer click reaches the launcher only when state has a LogContext,
                    // and it happens before the host check, so it runs whether or not the host
                    // takes the click.
                    if (logContext != null) {
                        commentReplyLauncher.onComposerClicked(feedProps, info.getAnalyticsTag(), logContext);
                    }
                    FeedMessagingHost feedMessagingHost = (FeedMessagingHost) actionContext;
                    FeedProps wrappedStory = storyUtils.getFeedProps((GraphQLStory) feedProps.value);
                    // If the messaging host can handle the wrapped story, it receives the logging
                    // params and COMMENT_COMPOSER source, and the drawer, funnel and feed logging
                    // below is skipped.
                    boolean shouldHandle = feedMessagingHost.canHandle(wrappedStory, info);
                    int handledByHost = 0;
                    if (shouldHandle) {
                        FeedbackLoggingParams loggingParams = feedEventLogger.createLoggingParams(feedProps, info, null, 7, null).build();
                        feedMessagingHost.logExtras(wrappedStory, ImmutableMap.of(LoggingKeys.PARAMS, loggingParams, LoggingKeys.SOURCE, ComposerSource.COMMENT_COMPOSER));
                        handledByHost = 1;
                    }
                    if (handledByHost == 0) {
                        // Photo, sticker and GIF sources start the drawer marker; profile picture
                        // and any other source do not.
                        switch (source) {
                            case 2:
                            case 3:
                            case 4:
                                drawerMarkerLogger.startMarker();
                                break;
                            default:
                                break;
                        }
                        // Funnel instance id: the story id parsed as a long, or 0 when the story
                        // has no id.
                        long storyId = ComposerFunnelLogger.getStoryId(feedProps);
                        String action;
                        // Maps the source to the funnel action string; e.g. source 2 logs the
                        // photo-button action, and any unlisted source, such as 1, logs
                        // ON_FAKE_COMPOSER_CLICK.
                        switch (source) {
                            case 2:
                                action = "ON_PHOTO_BUTTON_CLICK ";
                                break;
                            case 3:
                                action = "ON_STICKER_BUTTON_CLICK ";
                                break;
                            case 4:
                                action = "ON_GIF_BUTTON_CLICK ";
                                break;
                            case 5:
                                action = "ON_PROFILE_PICTURE_CLICK";
                                break;
                            default:
                                action = "ON_FAKE_COMPOSER_CLICK";
                                break;
                        }
                        composerFunnelLogger.funnelLogger.appendAction(AnalyticsEvent5.INLINE_COMPOSER, storyId, action);
                        // The source value and the current composer text go along with the feed
                        // event.
                        feedEventLogger.onComposerClick(feedProps, actionContext.getInfo(), view, null, 7, source, composerText);
                        return null;
                    }
                    break;
                }
            case -1048037474:
                // Error events are handed to ComponentUtils with the context stored in params[0].
                ComponentUtils.handleEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case -914729796:
                {
                    EditTextEvent editTextEvent = (EditTextEvent) obj;
                    HasEventDispatcher dispatcher = eventHandler.component;
                    ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                    // The edited text becomes the first argument of the type 1 update below.
                    String text = editTextEvent.text;
                    FeedProps feedProps = ((SwapInlineCommentComposerComponent) (Object) dispatcher).feedProps;
                    ComposerFunnelLogger composerFunnelLogger = (ComposerFunnelLogger) ServiceLocator.getScopedInstance(9, 9544, this.scope);
                    long storyId = ComposerFunnelLogger.getStoryId(feedProps);
                    // The update carries text, logger and story id in the order SwapComposerState type
                    // 1 reads them. It is skipped when the context has no component scope.
                    if (componentContext.componentScope != null) {
                        componentContext.updateState(new StateUpdate(1, text, composerFunnelLogger, storyId),
                                "updateState:SwapInlineCommentComposerComponent.changeComposerText");
                    }
                    if (componentContext.componentScope != null) {
                        return null;
                    }
                    break;
                }
            case 1986281172:
                {
                    HasEventDispatcher dispatcher = eventHandler.component;
                    ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                    FeedProps feedProps = ((SwapInlineCommentComposerComponent) (Object) dispatcher).feedProps;
                    ComposerFunnelLogger composerFunnelLogger = (ComposerFunnelLogger) ServiceLocator.getScopedInstance(9, 9544, this.scope);
                    long storyId = ComposerFunnelLogger.getStoryId(feedProps);
                    // Logged before the scope check, so the action is recorded even when no state
                    // update can be enqueued.
                    composerFunnelLogger.funnelLogger.appendAction(AnalyticsEvent5.INLINE_COMPOSER, storyId, "ON_CHANGE_TO_REAL_COMPOSER");
                    if (componentContext.componentScope != null) {
                        // Update type 0 carries no arguments; its label names it
                        // switchToRealComposerView.
                        componentContext.updateState(new StateUpdate(0), "updateState:SwapInlineCommentComposerComponent.switchToRealComposerView");
                        return null;
                    }
                    break;
                }
            default:
                break;
        }
        return null;
    }
}
