/*
 * Litho component that renders a comment's upvote and downvote buttons around a count, and shows a
 * short-lived label after a vote. onCreateLayout builds the tree, and buildVoteButton wires each
 * button's click to dispatchOnEvent along with the vote type. The click path calls the vote
 * listener and then posts a label state update, which CommentVoteComponentState applies. For a new
 * vote, scheduleLabelHide posts a CommentVoteHideTask on the main-thread Handler created in
 * createInitialState, and that task later clears the label. The Handler and the label survive
 * re-renders through transferState.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.graphql.enums.GraphQLCommentVoteReactionType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class CommentVoteComponent extends Component {

    /**
     * Comment model whose model field must be a GraphQLComment, since both layout and click
     * handling cast it.
     */
    @Comparable(type = 13)
    public FeedProps commentModel;

    /**
     * Service scope built from the context's locator in the constructor; the count formatter,
     * device capabilities and gatekeeper store are all looked up through it.
     */
    public ScopeSnapshot injector;

    /**
     * Receives voteComment on each button tap that finds feedback for the comment.
     */
    @Comparable(type = 13)
    public CommentReactionHandler voteListener;

    /**
     * Holds the label shown after a vote and the Handler that hides it; shallow copies get a fresh
     * container.
     */
    @Comparable(type = 14)
    public CommentVoteComponentState state;

    /**
     * Starts with a fresh state container, so labelState is null and there is no Handler until
     * createInitialState runs.
     */
    public CommentVoteComponent(Context context) {
        super("CommentVoteComponent");
        this.injector = new ScopeSnapshot(4, ServiceLocator.get(context));
        this.state = new CommentVoteComponentState();
    }

    @Override
    public final boolean isPureRender() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Only the click id registered in buildVoteButton does work; the error id is forwarded to
        // ComponentUtils.handleEvent, and every other id returns null.
        if (eventHandler.id != 1584913982) {
            if (eventHandler.id == -1048037474) {
                ComponentUtils.handleEvent(
                        (ComponentContext) eventHandler.params[0],
                        (ErrorEvent) event);
            }
            return null;
        }

        ClickEvent clickEvent = (ClickEvent) event;
        // params is the [context, vote type] array that buildVoteButton attaches to each button's
        // handler.
        ComponentContext c = (ComponentContext) eventHandler.params[0];
        View view = clickEvent.view;
        GraphQLCommentVoteReactionType voteType =
                (GraphQLCommentVoteReactionType) eventHandler.params[1];

        // Props come from the handler's owner, the component instance that built the button.
        CommentVoteComponent component = (CommentVoteComponent) (Object) eventHandler.owner;
        FeedProps feedProps = component.commentModel;
        CommentReactionHandler listener = component.voteListener;
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.injector);
        GraphQLComment comment = (GraphQLComment) feedProps.model;
        GraphQLFeedback feedback = StoryTreeUtil2.findFeedback(feedProps);

        // Without feedback the tap does nothing: no haptic feedback, no listener call and no label
        // change.
        if (feedback != null) {
            view.performHapticFeedback(1);
            listener.voteComment(comment, feedback, voteType);

            // The label update depends on the comment's current vote and the tapped one. Example:
            // current NONE and tap DOWNVOTE gives update type 1 with the downvote label; current
            // UPVOTE and tap UPVOTE again falls through to type 2, which clears the label.
            GraphQLCommentVoteReactionType previousType = comment.getVoteReactionType();
            if (previousType != GraphQLCommentVoteReactionType.DOWNVOTE
                    && voteType == GraphQLCommentVoteReactionType.DOWNVOTE) {
                // State updates need a component scope on the context; without one the label stays
                // as it is.
                if (c.componentScope != null) {
                    // Type 1 sets the downvote label and schedules its hide; applyStateUpdate
                    // reads the context and store from these args.
                    c.updateStateAsync(new StateUpdate(1, c, gatekeeperStore),
                            "updateState:CommentVoteComponent.updateLabelSetDownvoted");
                }
            } else if (previousType != GraphQLCommentVoteReactionType.UPVOTE
                    && voteType == GraphQLCommentVoteReactionType.UPVOTE) {
                if (c.componentScope != null) {
                    c.updateStateAsync(new StateUpdate(0, c, gatekeeperStore),
                            "updateState:CommentVoteComponent.updateLabelSetUpvoted");
                }
            } else {
                if (c.componentScope != null) {
                    c.updateStateAsync(new StateUpdate(2),
                            "updateState:CommentVoteComponent.updateLabelSetNone");
                }
            }
        }

        return null;
    }

    @Override
    public final void createInitialState(ComponentContext c) {
        // The holder wraps a main-looper Handler, so hide tasks and the state updates they post
        // start on the UI thread.
        StateHolder5 handlerRef = new StateHolderImpl();
        handlerRef.set(new Handler(Looper.getMainLooper()));
        if (handlerRef.value != null) {
            this.state.labelHideHandler = (Handler) handlerRef.value;
        }
    }

    @Override
    public final void transferState(StateContainer previous, StateContainer next) {
        CommentVoteComponentState old = (CommentVoteComponentState) previous;
        CommentVoteComponentState updated = (CommentVoteComponentState) next;
        // Carrying the Handler over keeps pending hide tasks cancellable from the new state, and
        // carrying the label keeps it visible across re-layouts.
        updated.labelHideHandler = old.labelHideHandler;
        updated.labelState = old.labelState;
    }

    @Override
    public final Component makeShallowCopy() {
        CommentVoteComponent copy = (CommentVoteComponent) super.makeShallowCopy();
        // The copy gets its own state container, so updates to the copy leave the original's label
        // and Handler alone.
        copy.state = new CommentVoteComponentState();
        return copy;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FeedProps feedProps = this.commentModel;
        GraphQLCommentVoteReactionType labelState = this.state.labelState;
        ScopeSnapshot injector = this.injector;
        CountFormatter countFormatter =
                (CountFormatter) ServiceLocator.getInstance(1, 33603, injector);
        DeviceCapabilities2 deviceCapabilities =
                (DeviceCapabilities2) ServiceLocator.getInstance(3, 17786, injector);

        // When this model flag is false the component renders nothing and returns null.
        boolean featureDisabled = !((GraphQLComment) feedProps.model).getBoolean(1376279208, 52);

        if (featureDisabled) {
            return null;
        }

        GraphQLComment comment = (GraphQLComment) feedProps.model;
        GraphQLCommentVoteReactionType voteType = comment.getVoteReactionType();
        GraphQLFeedback feedback = comment.getFeedback();
        int replyCount = comment.getReplyCount();
        // The raw count picks the plural form, and the formatted count is the text shown.
        String formattedCount = countFormatter.format(replyCount);

        Context androidContext = c.androidContext;
        HighlightDrawable badge = new HighlightDrawable(androidContext, false);
        boolean isRtl = deviceCapabilities.isRtl();

        FlexBoxBuilder root = ContainerFactory.create(c);
        root.flexShrink(0.0f);
        root.marginDip(YogaEdge.END, 10.0f);
        root.background(badge);
        root.applyJustify(YogaJustify.A03);
        // Children in order: the upvote button, a row holding the label and the count, then the
        // downvote button.
        root.attachChildNode(
                buildVoteButton(c, GraphQLCommentVoteReactionType.UPVOTE, voteType, feedback));

        FlexLayoutBuilder row = RowFactory.create(c);
        row.alignSelf(YogaAlign.A03);
        row.applyJustify(YogaJustify.A01);

        CommentVoteActionLabelComponent labelComp = new CommentVoteActionLabelComponent();
        com.facebook.litho.ResourceResolver resolver = c.resourceResolver;
        Component parentComp = c.componentScope;
        if (parentComp != null) {
            labelComp.ownerGlobalKey = parentComp.globalKey;
        }

        // Label text follows labelState rather than the comment's vote, so it shows only between a
        // vote tap and the hide task; a null or NONE state yields null text.
        labelComp.text = getVoteLabel(labelState, feedback);

        CommonProps layoutOverride = Component.getCommonProps(labelComp);
        // Absolute positioning takes the label out of the row's flow: 25dp in from the right edge,
        // or from the left edge in right-to-left layouts, and 1dp above the top.
        layoutOverride.positionType(YogaPositionType.A01);
        layoutOverride.position(
                isRtl ? YogaEdge.LEFT : YogaEdge.RIGHT, resolver.dipsToPixels(25.0f));
        layoutOverride.position(YogaEdge.TOP, resolver.dipsToPixels(-1.0f));

        row.attachChildNode(labelComp);

        ComponentBuilderCBuilderShape0_0S0300000 countText =
                TextComponent.create(c);
        countText.A1B(YogaAlign.A03);
        ((TextComponent) countText.A00).isSingleLine = true;
        countText.A2n(false, 3);

        Resources res = c.getResources();
        // The plural form is chosen by the count, with the formatted count as the format argument.
        String pluralText = res.getQuantityString(
                2131689508,
                replyCount,
                formattedCount);
        countText.A05(pluralText);
        countText.A1b(true);
        countText.A0d(1);
        countText.A29(1, 30);
        countText.A1F(YogaEdge.TOP, 2.0f);
        countText.A1F(YogaEdge.BOTTOM, 2.0f);
        countText.A2l(formattedCount, 6);

        int typeColor;
        // Ordinals 2 and 3 get one colour and every other vote type gets the other;
        // buildVoteButton uses the same two colours for its selected and unselected tint.
        switch (voteType.ordinal()) {
            case 2:
            case 3:
                typeColor = 2131099830;
                break;
            default:
                typeColor = 2131100154;
                break;
        }
        countText.A29(typeColor, 52);

        countText.A2D(FontResolver.resolve(c.androidContext, TypefaceFamily.MEDIUM, 2, null));
        countText.A29(2132082711, 62);

        row.attachChild(countText);
        root.attachChild(row);
        root.attachChildNode(
                buildVoteButton(c, GraphQLCommentVoteReactionType.DOWNVOTE, voteType, feedback));

        return root.node;
    }

    /**
     * Builds one vote button for type, tinted with the selected colour when current equals type.
     * Only ordinals 2 and 3 have icons; any other type returns null, so no button is attached.
     */
    private static Component buildVoteButton(
            ComponentContext c,
            GraphQLCommentVoteReactionType type,
            GraphQLCommentVoteReactionType current,
            GraphQLFeedback feedback) {

        int iconRes;
        switch (type.ordinal()) {
            case 2:
                iconRes = 2131232101;
                break;
            case 3:
                iconRes = 2131232064;
                break;
            default:
                return null;
        }

        String label = getVoteLabel(type, feedback);

        ComponentBuilderCBuilderShape0_0S0100000 button =
                ButtonComponentBuilder2.create(c);
        button.A1V("android.widget.Button");
        // The click handler carries [c, type], which dispatchOnEvent reads back as params[0] and
        // params[1].
        button.A04(
                ComponentUtils.newEventHandler(c, 1584913982, new Object[] { c, type }));
        button.A1e(
                current == type ? 2131099830 : 2131100154, 7);
        button.A1e(iconRes, 8);
        button.A1F(YogaEdge.HORIZONTAL, 9.0f);
        button.A1N(YogaEdge.VERTICAL, 2132082705);

        // A missing label becomes an empty string.
        button.A05(label != null ? label : "");

        return (ButtonComponentBuilder2) button.A00;
    }

    /**
     * Looks up a vote type's label string in the feedback's related stories. Returns null when the
     * feedback or its related stories are null, or when type is neither UPVOTE nor DOWNVOTE.
     */
    private static String getVoteLabel(
            GraphQLCommentVoteReactionType type,
            GraphQLFeedback feedback) {
        GQLTypeModelWTreeShape1S0000000 stories = null;
        if (feedback != null) {
            stories = feedback.getRelatedStories();
        }

        if (type == GraphQLCommentVoteReactionType.UPVOTE) {
            return stories != null ? stories.getString(935) : null;
        } else if (type == GraphQLCommentVoteReactionType.DOWNVOTE) {
            return stories != null ? stories.getString(275) : null;
        }
        return null;
    }

    /**
     * Called from applyStateUpdate for types 0 and 1. It clears every pending callback on the
     * Handler, so only the latest vote's hide task remains, then posts a CommentVoteHideTask after
     * a delay taken from an experiment value in seconds.
     */
    public static void scheduleLabelHide(
            ComponentContext c,
            GatekeeperStore gatekeeperStore,
            StateHolderImpl handlerRef) {
        Handler handler = (Handler) handlerRef.value;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Converts seconds to milliseconds and truncates: a value of 1.5 gives 1500 ms, and 0.0004
        // gives 0.
        int delayMs = (int) (1000.0
                * ((ExperimentConfig3) gatekeeperStore)
                        .getDouble(1133012372947324L));
        handler.postDelayed(new CommentVoteHideTask(c), delayMs);
    }

}
