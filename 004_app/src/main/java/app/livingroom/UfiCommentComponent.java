/*
 * Renders a tappable comment bar for a story: a row with a comment or reply label and, when asked,
 * the story's reaction count, wrapped in a container whose click handler carries source 1. Its
 * only state is a LogContext created from the one found in tree props, which children receive in
 * place of the inherited one. A tap goes through dispatchOnEvent, where a messaging host that can
 * handle the story gets logging extras; otherwise the composer click is reported to
 * CommentReplyLauncher and FeedEventLogger.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableMap;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

public final class UfiCommentComponent extends Component {
    @Comparable(type = 13)
    public LogContext logContext;
    /**
     * Serves as the ActionContext for clicks; dispatchOnEvent also casts it to FeedMessagingHost.
     */
    @Comparable(type = 13)
    public ActionContext storyProvider;
    @Comparable(type = 13)
    public FeedProps storyRef;
    /**
     * When false, the count text is skipped without reading feedback or formatting anything.
     */
    @Comparable(type = 3)
    public boolean showReactionCount;
    /**
     * Only swaps the label text in onCreateLayout.
     */
    @Comparable(type = 3)
    public boolean isReplyMode;
    /**
     * Service scope for the CountFormatter, StoryUtil, FeedEventLogger and CommentReplyLauncher
     * lookups.
     */
    public ScopeSnapshot componentScope;
    @Comparable(type = 14)
    public UfiCommentLogState localState;

    public UfiCommentComponent(Context context) {
        // This name is also the tag LogContext.create receives in createInitialState.
        super("WarionUFICommentComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.componentScope = new ScopeSnapshot(4, serviceLocator);
        this.localState = new UfiCommentLogState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        FeedProps feedProps = this.storyRef;
        boolean showReactionCount = this.showReactionCount;
        boolean isReplyMode = this.isReplyMode;
        // Looked up on each layout pass and used only for the reaction count.
        CountFormatter countFormatter = (CountFormatter) ServiceLocator.getScopedInstance(2, 33603, this.componentScope);
        ComponentBuilderCBuilderShape0_0S0300000 create = ContainerProps.create(componentContext);
        FlexLayoutBuilder row = RowFactory.create(componentContext);
        row.alignContent(YogaAlign.A03);
        row.justifyContent(YogaJustify.A05);
        ((ComponentBuilder) row).backgroundColor(ContextThemeHelper.getColor(componentContext.androidContext, 2130971253, -10131605));
        ((ComponentBuilder) row).paddingDip(YogaEdge.TOP, 9.0F);
        ((ComponentBuilder) row).paddingDip(YogaEdge.BOTTOM, 10.0F);
        ((ComponentBuilder) row).paddingDip(YogaEdge.HORIZONTAL, 12.0F);
        ComponentBuilderCBuilderShape0_0S0300000 label = TextComponent.create(componentContext);
        label.A0G(1.0F);
        label.A2n(false, 3);
        Resources resources = componentContext.getResources();
        // Reply mode picks its own string; otherwise the label uses the same string resource the
        // swap composer shows as its default hint.
        label.A2l(isReplyMode ? resources.getString(2131832777) : resources.getString(2131832775), 6);
        label.A29(2132082820, 62);
        label.A29(1, 30);
        label.A2J(TextUtils.TruncateAt.END, 2);
        label.A29(ContextThemeHelper.getColor(componentContext.androidContext, 2130971256, -10131605), 48);
        label.A1V("android.widget.Button");
        label.A2D(Typeface.create("roboto-regular", 0));
        row.child(label);
        ComponentBuilderCBuilderShape0_0S0300000 countText;
        // The count needs the flag set, feedback present, and a formatted string other than "0";
        // the zero test is on the formatted text, so it depends on the formatter rendering zero as
        // "0", and any failed condition leaves countText null.
        if (showReactionCount) {
            GraphQLFeedback feedback = ((GraphQLStory) feedProps.value).AHa();
            if (feedback != null) {
                String formattedCount = countFormatter.format(StoryFeedbackHelper.getReactionCount(feedback));
                // A zero count is not shown
                if (!"0".equals(formattedCount)) {
                    countText = TextComponent.create(componentContext);
                    countText.A2n(false, 3);
                    countText.A2J(TextUtils.TruncateAt.END, 2);
                    countText.A0G(0.0F);
                    countText.A2l(formattedCount, 6);
                    countText.A29(2132082820, 62);
                    countText.A1D(YogaEdge.START, 4.0F);
                    countText.A29(1, 30);
                    countText.A29(ContextThemeHelper.getColor(componentContext.androidContext, 2130971256, -10131605), 48);
                    countText.A2D(FontResolver.resolve(componentContext.androidContext, FontFamily.REGULAR, 2, null));
                } else {
                    countText = null;
                }
            } else {
                countText = null;
            }
        } else {
            countText = null;
        }
        // countText may be null here and is passed to child as is.
        row.child(countText);
        create.A2e(row.node, 4);
        create.A28(19.0F, 7);
        create.A29(ContextThemeHelper.getColor(componentContext.androidContext, 2130971227, -10131605), 7);
        create.A29(15, 46);
        // Same click id as the swap composer's click handler, with source 1; dispatchOnEvent
        // forwards that value to onComposerClick.
        create.A04(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext, 1}));
        return create.A1i();
    }

    public final TreeProps getTreePropsForChildren(ComponentContext componentContext, TreeProps treeProps) {
        TreeProps copyOf = TreeProps.copyOf(treeProps);
        // Children receive this component's LogContext passed through ComponentKeyFactory.withTag with
        // 36.
        copyOf.put(LogContext.class, ComponentKeyFactory.withTag(this.localState.logContext, 36));
        return copyOf;
    }

    /**
     * Builds the state LogContext from the logContext prop that populateTreeProps copied from tree
     * props; a null holder value leaves the state field as it was.
     */
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 stateHolder = new StateHolderImpl();
        stateHolder.set(LogContext.create(this.logContext, "WarionUFICommentComponent"));
        Object obj = stateHolder.value;
        if (obj != null) {
            this.localState.logContext = (LogContext) obj;
        }
    }

    /**
     * Carries the LogContext over so a new component instance keeps the same logging context.
     */
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        UfiCommentLogState previousState = (UfiCommentLogState) stateContainer;
        ((UfiCommentLogState) stateContainer2).logContext = previousState.logContext;
    }

    /**
     * Overwrites the logContext prop from tree props when they exist; that value becomes the
     * parent in createInitialState.
     */
    public final void populateTreeProps(TreeProps treeProps) {
        if (treeProps != null) {
            this.logContext = (LogContext) treeProps.get(LogContext.class);
        }
    }

    /**
     * Stateful, backed by localState through getStateContainer.
     */
    public final boolean hasState() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.localState;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // Handles clicks and error events; other ids return null.
        switch (eventHandler.id) {
            case -1351902487:
                {
                    ClickEvent clickEvent = (ClickEvent) obj;
                    HasEventDispatcher dispatcher = eventHandler.component;
                    Object[] params = eventHandler.params;
                    View view = clickEvent.view;
                    int intValue = (Integer) params[1];
                    UfiCommentComponent component = (UfiCommentComponent) (Object) dispatcher;
                    FeedProps feedProps = component.storyRef;
                    ActionContext actionContext = component.storyProvider;
                    ScopeSnapshot scopeSnapshot = this.componentScope;
                    StoryUtil storyUtils = (StoryUtil) ServiceLocator.getScopedInstance(1, 9602, scopeSnapshot);
                    FeedEventLogger feedEventLogger = (FeedEventLogger) ServiceLocator.getScopedInstance(0, 25267, scopeSnapshot);
                    CommentReplyLauncher commentReplyLauncher = (CommentReplyLauncher) ServiceLocator.getScopedInstance(3, 9622, scopeSnapshot);
                    // Unlike the swap composer, the launcher call below runs only when the host
                    // declines the click, and it does not depend on this LogContext being set.
                    LogContext logContext = component.localState.logContext;
                    ActionContextInfo info = actionContext.getInfo();
                    FeedMessagingHost feedMessagingHost = (FeedMessagingHost) actionContext;
                    FeedProps wrappedStory = storyUtils.getFeedProps((GraphQLStory) feedProps.value);
                    // A host that can handle the wrapped story gets the logging params and
                    // COMMENT_COMPOSER source, and the launcher and feed-event calls are skipped.
                    boolean shouldHandle = feedMessagingHost.canHandle(wrappedStory, info);
                    int handledByHost = 0;
                    if (shouldHandle) {
                        FeedbackLoggingParams loggingParams = feedEventLogger.createLoggingParams(feedProps, info, null, 7, null).build();
                        feedMessagingHost.logExtras(wrappedStory, ImmutableMap.of(LoggingKeys.PARAMS, loggingParams, LoggingKeys.SOURCE, ComposerSource.COMMENT_COMPOSER));
                        handledByHost = 1;
                    }
                    if (handledByHost == 0) {
                        commentReplyLauncher.onComposerClicked(feedProps, info.getAnalyticsTag(), logContext);
                        // Passes an empty string as composer text, since this bar holds no text,
                        // together with the click's source, 1 from onCreateLayout.
                        feedEventLogger.onComposerClick(feedProps, actionContext.getInfo(), view, null, 7, intValue, "");
                        return null;
                    }
                    break;
                }
            case -1048037474:
                // Forwards error events with the context from params[0].
                ComponentUtils.handleEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            default:
                break;
        }
        return null;
    }
}
