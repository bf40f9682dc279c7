/*
 * Builds the action row under a comment: a metadata component inside a touch-handling container,
 * plus a UFI container whenever the state's UFI mode is not the normal UFI. State holds a UFI mode
 * and a reactions dock controller. createInitialState sets the mode to the normal UFI and builds
 * the controller from a mutate listener and an interaction logger, and transferState carries both
 * references into new state containers. Each onCreateLayout rebinds that controller to the current
 * mode, a fresh mutate listener and the expand handler before building children. Touches come back
 * through dispatchOnEvent from two event handlers made during layout: one on the outer container,
 * which forwards to the selection controller only while the dock is open, and one on the metadata
 * items.
 */
package app.livingroom;

import com.facebook.litho.TouchEvent;
import com.facebook.litho.ErrorEvent;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.util.BitSet;
import java.util.List;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.CommonProps;

public final class CommentActionsWithReactionsComponent extends Component {
    @Comparable(type = 5)
    public List metadataList;
    @Comparable(type = 13)
    public CommentSelectionController touchHandler;
    @Comparable(type = 11)
    public EventHandler expandAction;
    @Comparable(type = 3)
    public boolean isThreaded = false;
    @Comparable(type = 14)
    public CommentActionsState reactionsState;
    @Comparable(type = 13)
    public Context context;
    @Comparable(type = 13)
    public StoryAttachmentHolder commentModel;
    @Comparable(type = 13)
    public CommentReactionHandler commentState;
    @Comparable(type = 13)
    public ReactionsLoggingParams reactionsConfig;
    @Comparable(type = 11)
    public EventHandler mutationHandler;
    /**
     * Services are read from it by slot index; this class reads slots 0 through 5.
     */
    public ScopeSnapshot scopedInjector;
    /**
     * Passed, together with the dock controller and selection controller, to the helper that
     * handles touches on the metadata items.
     */
    public ViewerContextProvider dockConfigProvider;

    private CommentActionsWithReactionsComponent(Context context) {
        super("CommentActionsWithReactionsComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.scopedInjector = new ScopeSnapshot(6, serviceLocator);
        this.dockConfigProvider = ProviderFactory2.getProvider(10297, serviceLocator);
        // Starts empty; createInitialState fills in the mode and controller.
        this.reactionsState = new CommentActionsState();
    }

    /**
     * Returns a new listener on every call, so each layout binds the dock to a listener holding
     * that layout's comment and handler. The trace section is closed in finally even if
     * construction throws.
     */
    private static ReactionMutateListener getReactionMutateListener(StoryAttachmentHolder comment, CommentReactionHandler commentState, FeedbackReactionHelper mutationHelper) {
        TraceSection.begin("CommentActionsWithReactionsComponentSpec.getReactionMutateListener");
        try {
            return new CommentReactionMutateListener(mutationHelper, commentState, comment);
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Returns a builder that already owns a new instance made from the context's Android context,
     * with the builder's bit set cleared before the caller sets props.
     */
    public static ComponentBuilderCBuilderShape0_0S0300000 buildComponent(ComponentContext context) {
        ComponentBuilderCBuilderShape0_0S0300000 lazyStatefulLayoutBuilder = new ComponentBuilderCBuilderShape0_0S0300000(75);
        CommentActionsWithReactionsComponent instance = new CommentActionsWithReactionsComponent(context.androidContext);
        lazyStatefulLayoutBuilder.A0u(context, 0, 0, instance);
        lazyStatefulLayoutBuilder.A02 = instance;
        ((BitSet) lazyStatefulLayoutBuilder.A00).clear();
        return lazyStatefulLayoutBuilder;
    }

    /**
     * Copies props and state into locals and resolves the metadata factory, mutation helper and
     * gatekeeper store from the injector before tracing the build.
     */
    public final Component onCreateLayout(ComponentContext c) {
        StoryAttachmentHolder comment = this.commentModel;
        CommentReactionHandler commentState = this.commentState;
        Context context = this.context;
        ReactionsLoggingParams dockData = this.reactionsConfig;
        EventHandler mutationHandler = this.mutationHandler;
        CommentSelectionController touchHandler = this.touchHandler;
        EventHandler expandAction = this.expandAction;
        List metadataList = this.metadataList;
        boolean isThreaded = this.isThreaded;
        ScopeSnapshot scopedInjector = this.scopedInjector;
        MetadataComponentFactory metadataComponentFactory = (MetadataComponentFactory) ServiceLocator.getService(0, 9870, scopedInjector);
        ViewerContextProvider dockConfigProvider = this.dockConfigProvider;
        FeedbackReactionHelper mutationHelper = (FeedbackReactionHelper) ServiceLocator.getService(1, 9514, scopedInjector);
        GatekeeperStore gatekeeperStoreImpl = (GatekeeperStoreImpl) ServiceLocator.getService(3, 41425, scopedInjector);
        CommentActionsState reactionsState = this.reactionsState;
        UfiMode ufiState = reactionsState.ufiState;
        ReactionsDockSupport reactionsDockSupport = reactionsState.reactionsDockSupport;
        TraceSection.begin("CommentActionsWithReactionsComponentSpec.onCreateLayout");
        try {
            // The controller is created once in createInitialState, so rebinding here keeps it
            // tied to the current mode and to this layout's listener and expand handler.
            reactionsDockSupport.bind(c, ufiState, getReactionMutateListener(comment, commentState, mutationHelper), expandAction);
            // Gatekeeper long values are narrowed to int; a value outside int range wraps.
            int commentMetadataWidth = (int) gatekeeperStoreImpl.getLong(563370860216610L);
            int commentMetadataMarginBottom = (int) gatekeeperStoreImpl.getLong(563370860282147L);
            // A positive shared margin applies to both edges; otherwise each edge has its own value
            int commentMetadataMarginTop;
            // With a shared value of 8, both locals become 8 and the last two keys are never read;
            // with 0 or a negative value, each edge comes from its own key.
            if (commentMetadataMarginBottom > 0) {
                commentMetadataMarginTop = commentMetadataMarginBottom;
            } else {
                commentMetadataMarginTop = (int) gatekeeperStoreImpl.getLong(563370860347684L);
            }
            if (commentMetadataMarginBottom <= 0) {
                commentMetadataMarginBottom = (int) gatekeeperStoreImpl.getLong(563370860413221L);
            }
            TraceSection.begin("CommentActionsWithReactionsComponentSpec.getMetadataComponent");
            MetadataComponent metadataComponent;
            float marginTop;
            float marginBottom;
            try {
                if (metadataList == null) {
                    // A supplied list is used as is; only a null list makes the factory build one,
                    // with the isThreaded prop among its arguments.
                    metadataList = metadataComponentFactory.create(context, comment, commentState, true, isThreaded, dockData, mutationHandler, true, false);
                }
                metadataComponent = new MetadataComponent();
                com.facebook.litho.ResourceResolver androidResourceHandle = c.resourceResolver;
                Component previousLayout = c.componentScope;
                // Inside another component's scope, that component's global key is recorded as the
                // metadata component's owner.
                if (previousLayout != null) {
                    ((Component) metadataComponent).ownerGlobalKey = previousLayout.globalKey;
                }
                // Touches on the items reach dispatchOnEvent's 1472869713 case, where params[1] is
                // the helper built here.
                metadataComponent.items = ComponentUtils.newEventHandler(c, 1472869713, new Object[]{c, ComponentSpecHelpers.create(dockConfigProvider, reactionsDockSupport, touchHandler)});
                metadataComponent.metadataList = metadataList;
                metadataComponent.commentWidth = commentMetadataWidth;
                metadataComponent.sideMargin = commentMetadataMarginTop;
                metadataComponent.topMargin = commentMetadataMarginBottom;
                marginTop = commentMetadataMarginTop;
                // The margins go through the resource resolver before becoming the metadata's top
                // and bottom edge values; the float copies are reused for the UFI container below.
                int pixelFromSP = androidResourceHandle.resolve(marginTop);
                CommonProps commonProps = Component.getCommonProps(metadataComponent);
                commonProps.setEdgeValue(YogaEdge.TOP, pixelFromSP);
                marginBottom = commentMetadataMarginBottom;
                commonProps.setEdgeValue(YogaEdge.BOTTOM, androidResourceHandle.resolve(marginBottom));
            } finally {
                TraceSection.end();
            }
            FlexBoxBuilder ufiDockLayoutBuilder = ContainerFactory.create(c);
            ufiDockLayoutBuilder.setJustifyContent(YogaJustify.A01);
            // Touches on the container reach dispatchOnEvent's -387820895 case with the selection
            // controller as params[1].
            ufiDockLayoutBuilder.setOnTouchHandler(ComponentUtils.newEventHandler(c, -387820895, new Object[]{c, touchHandler}));
            ufiDockLayoutBuilder.child(metadataComponent);
            LayoutBuilder2 containerComponentBuilder2;
            // In the normal UFI mode no UFI container is built; in any other mode it gets the same
            // top and bottom margin values as the metadata.
            if (ufiState == UfiMode.SHOWING_NORMAL_UFI) {
                containerComponentBuilder2 = null;
            } else {
                containerComponentBuilder2 = CallToActionBuilders.create(c);
                containerComponentBuilder2.child(ComponentSpecHelpers.createUfi(c, ufiState, ComponentSpecHelpers.defaultUfiConfig));
                containerComponentBuilder2.setEdgeMargin(YogaEdge.TOP, marginTop);
                containerComponentBuilder2.setEdgeMargin(YogaEdge.BOTTOM, marginBottom);
            }
            ufiDockLayoutBuilder.childBuilder(containerComponentBuilder2);
            // The container takes the negated margin values, pulling it out by the same amounts
            // its children are spaced.
            ufiDockLayoutBuilder.setEdgeMargin(YogaEdge.TOP, -commentMetadataMarginTop);
            ufiDockLayoutBuilder.setEdgeMargin(YogaEdge.BOTTOM, -commentMetadataMarginBottom);
            return ufiDockLayoutBuilder.node;
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Reporting state makes the framework use createInitialState, transferState and
     * getStateContainer for this component.
     */
    public final boolean hasState() {
        return true;
    }

    /**
     * Both holders are filled inside the traced block, and their values are then copied into
     * reactionsState, so the mode and controller always start out together.
     */
    public final void createInitialState(ComponentContext context) {
        StateHolder5 ufiModeState = new StateHolderImpl();
        StateHolder5 reactionsDockControllerState = new StateHolderImpl();
        StoryAttachmentHolder comment = this.commentModel;
        CommentReactionHandler commentState = this.commentState;
        EventHandler expandAction = this.expandAction;
        ScopeSnapshot scopedInjector = this.scopedInjector;
        DrawableLoader imageLoader = (DrawableLoader) ServiceLocator.getService(5, 25336, scopedInjector);
        FeedbackReactionHelper mutationHelper = (FeedbackReactionHelper) ServiceLocator.getService(1, 9514, scopedInjector);
        APAProviderShape0S0000000 reactionsLoggerFactory = (APAProviderShape0S0000000) ServiceLocator.getService(4, 26788, scopedInjector);
        FeedbackLoggerProvider loggerProvider = (FeedbackLoggerProvider) ServiceLocator.getService(2, 9882, scopedInjector);
        TraceSection.begin("CommentActionsWithReactionsComponentSpec.createInitialState");
        try {
            ufiModeState.set(UfiMode.SHOWING_NORMAL_UFI);
            ReactionMutateListener mutateListener = getReactionMutateListener(comment, commentState, mutationHelper);
            TraceSection.begin("CommentActionsWithReactionsComponentSpec.getReactionsFooterInteractionLogger");
            ReactionsFooterInteractionLogger interactionLogger;
            try {
                GraphQLComment graphQLComment = (GraphQLComment) comment.value;
                CommentLevel topLevel = CommentLevel.TOP_LEVEL;
                // A comment with a GraphQLComment ancestor counts as threaded: a reply under a
                // comment logs to "feedback_threaded_comments", and a root comment logs to
                // "feedback_top_level_comments".
                FeedProps parentComment = StoryTreeUtil2.findAncestorOfType(comment, GraphQLComment.class);
                String surface = topLevel.equals((parentComment != null ? (GraphQLComment) parentComment.value : null) != null ? CommentLevel.THREADED
                        : CommentLevel.TOP_LEVEL) ? "feedback_top_level_comments" : "feedback_threaded_comments";
                String commentId = graphQLComment.AHx();
                GraphQLFeedback feedback = graphQLComment.AHa();
                // With no feedback on the comment, null is passed as the second argument.
                interactionLogger = reactionsLoggerFactory.A1O(commentId, feedback != null ? feedback.AI0() : null, surface);
                // commentState must also be a ReactionsFooterSource, or this cast throws and no
                // state is created.
                interactionLogger.feedbackRank = ((ReactionsFooterSource) commentState).getSource();
            } finally {
                TraceSection.end();
            }
            // The controller starts in the normal UFI mode, the same mode just stored in
            // ufiModeState.
            reactionsDockControllerState.set(new CommentActionsWithReactionsComponent2(context, imageLoader, mutateListener, interactionLogger, comment.value, UfiMode.SHOWING_NORMAL_UFI, expandAction, loggerProvider));
        } finally {
            TraceSection.end();
        }
        if (ufiModeState.value != null) {
            this.reactionsState.ufiState = (UfiMode) ufiModeState.value;
        }
        if (reactionsDockControllerState.value != null) {
            this.reactionsState.reactionsDockSupport = (ReactionsDockSupport) reactionsDockControllerState.value;
        }
    }

    /**
     * Copies both references, so the old and new containers share one dock controller instance.
     */
    public final void transferState(StateContainer fromContainer, StateContainer toContainer) {
        CommentActionsState from = (CommentActionsState) fromContainer;
        CommentActionsState to = (CommentActionsState) toContainer;
        to.reactionsDockSupport = from.reactionsDockSupport;
        to.ufiState = from.ufiState;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        // Cases match the ids given to newEventHandler in onCreateLayout; any other id returns
        // null.
        switch (eventHandler.id) {
            case -1048037474:
                // Error events go to the shared handler with the context stored as params[0].
                ComponentUtils.handleError((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            case -387820895: {
                TouchEvent touchEvent = (TouchEvent) eventState;
                Object target = eventHandler.holder;
                Object[] params = eventHandler.params;
                ComponentContext c = (ComponentContext) params[0];
                View view = touchEvent.view;
                MotionEvent event = touchEvent.motionEvent;
                CommentSelectionController selectionController = (CommentSelectionController) params[1];
                CommentActionsWithReactionsComponent component = (CommentActionsWithReactionsComponent) target;
                // Copies the component's state into a fresh container and hands it to the context
                // before reading the mode.
                CommentActionsState localState = new CommentActionsState();
                transferState(component.reactionsState, localState);
                c.A0G(localState);
                // The selection controller gets the touch only while the dock is open; with the
                // dock closed the handler returns false without forwarding.
                boolean ufiVisible = localState.ufiState.isDockOpen;
                if (ufiVisible) {
                    selectionController.onTouch(view, view, event);
                }
                return Boolean.valueOf(ufiVisible);
            }
            case 1472869713: {
                TouchEvent touchEvent2 = (TouchEvent) eventState;
                Object[] params = eventHandler.params;
                View view = touchEvent2.view;
                MotionEvent event = touchEvent2.motionEvent;
                // Delegates to the helper built in onCreateLayout and returns its result.
                return Boolean.valueOf(((ClickHandler2) params[1]).onTouch(view, event));
            }
            default:
                return null;
        }
    }

    public final StateContainer getStateContainer() {
        return this.reactionsState;
    }

    @Override
    public final Component makeShallowCopy() {
        CommentActionsWithReactionsComponent commentReactionsComponent = (CommentActionsWithReactionsComponent) super.makeShallowCopy();
        commentReactionsComponent.reactionsState = new CommentActionsState();
        return commentReactionsComponent;
    }
}
