/*
 * Builds the feedback summary row under a feed story as a Litho component, and opens a tabbed
 * poll-option feedback screen when that row's count is tapped. onCreateLayout turns the props into
 * a FeedbackCountsComponent root and adds optional children to it: a reaction count, a like count
 * and a comments summary. The reaction count's click handler is registered with an id that
 * dispatchOnEvent matches, and that method then builds tab data from the story's first attachment
 * and launches an intent. Both methods fetch services through the injector created in the
 * constructor. shouldShowUfi is a separate static check that callers use to decide whether the row
 * appears at all.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.feedback.ui.model.VisualPollOptionTabbedFeedbackData;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class FeedbackSummaryComponent extends Component {
    // The key of a visual poll node's question (the hash of "question").
    private static final int POLL_QUESTION = -1165870106;

    /**
     * Builds the injector from the context's service locator; dispatchOnEvent and onCreateLayout
     * both depend on it for their service lookups.
     */
    public FeedbackSummaryComponent(Context context) {
        super("FeedStoryUFIFeedbackSummaryComponent");
        this.injector = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    @Comparable(type = 13)
    public CallerContext callerContext;
    @Comparable(type = 11)
    public EventHandler clickHandler;
    @Comparable(type = 13)
    public FeedProps feedUnit;
    @Comparable(type = 3)
    public boolean showAttachments;
    @Comparable(type = 3)
    public boolean showComments;
    @Comparable(type = 3)
    public boolean showCommentsCount;
    @Comparable(type = 3)
    public boolean showDivider;
    @Comparable(type = 3)
    public boolean showPollOptions;
    @Comparable(type = 3)
    public boolean showSocialSummary;
    @Comparable(type = 13)
    public FeedbackStyle style;
    @Comparable(type = 3)
    public boolean useCompactLayout;

    public ScopeSnapshot injector;
    @Comparable(type = 3)
    public int leftPadding;
    @Comparable(type = 3)
    public int rightPadding;
    @Comparable(type = 3)
    public int topPadding;

    // Set for the bling bar: the space under the summary, the height it takes (0 for its own),
    // which counts it shows and whether its counts can be tapped.
    @Comparable(type = 3)
    public int bottomPadding;

    /**
     * Used as a minimum height only when above 0, so 0 leaves the height to the content.
     */
    @Comparable(type = 3)
    public int summaryHeight;

    /**
     * When false, no reaction count child is added, whatever the count is.
     */
    @Comparable(type = 3)
    public boolean showReactions = true;

    @Comparable(type = 3)
    public boolean showShares;

    @Comparable(type = 3)
    public boolean showViews;

    /**
     * When false, the reaction count gets a null click handler, so the poll screen in
     * dispatchOnEvent is never reached from it.
     */
    @Comparable(type = 3)
    public boolean clickable = true;

    /**
     * The poll footer is allowed only when the story's feedback is not hidden and showFooter is
     * true. For example, hidden feedback with showFooter true still passes false, while the other
     * two flags go to FeedbackSummaryRules unchanged.
     */
    public static boolean shouldShowUfi(FeedProps feedUnit, boolean visualPollFeedbackDesignEnabled, boolean useUfiFlyoutFooter, boolean showFooter) {
        GraphQLStory story = (GraphQLStory) feedUnit.value;

        boolean pollFooterAllowed;

        if (!StoryUtil.isFeedbackHidden(story) && showFooter) {
            pollFooterAllowed = true;
        } else {
            pollFooterAllowed = false;
        }

        return FeedbackSummaryRules.isSupported(story, visualPollFeedbackDesignEnabled, useUfiFlyoutFooter, pollFooterAllowed);
    }

    /**
     * Makes a fresh instance for the context and hands it and both paddings to the builder, then
     * clears the builder's bit set so no props count as set yet.
     */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c, int leftPadding, int topPadding) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(99);
        FeedbackSummaryComponent instance = new FeedbackSummaryComponent(c.androidContext);

        builder.A0u(c, leftPadding, topPadding, instance);
        builder.A02 = instance;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object o) {
        ComponentContext componentContext;
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
                break;
            case 673353730:
                componentContext = (ComponentContext) eventHandler.params[0];
                // Reads the story from the dispatching component, which is the instance that
                // registered the handler, but looks up the intent builder through this instance's
                // injector.
                FeedProps feedProps = ((FeedbackSummaryComponent) eventHandler.dispatcher).feedUnit;

                IFeedIntentBuilder feedIntentBuilder = (IFeedIntentBuilder) ServiceLocator.getInstance(1, 9905, injector);
                Context context = componentContext.androidContext;

                // Only the first attachment is examined, and a story with no attachments leaves
                // without opening anything.
                if (((GraphQLStory) feedProps.value).AIq().isEmpty()) {
                    break;
                }
                GraphQLNode graphQLNode = ((GraphQLStory) feedProps.value).AIq().get(0).AHQ();
                if (graphQLNode == null) {
                    break;
                }

                // Continues when either the visual poll check or the node's flag check passes.
                if (!PollUtil.isVisualPoll(graphQLNode)
                        && !((BaseModelWithTree) graphQLNode).AHN(657809923, 1304)) {
                    // Not a visual poll node: nothing to open
                    return null;
                }

                GQLTypeModelWTreeShape1S0000000 question = graphQLNode.getModel(POLL_QUESTION);
                // With no question model the list is empty, so the loop adds nothing and an intent
                // is still built from an empty tab list.
                ImmutableList options = question == null ? EmptyImmutableList.EMPTY : question.AJJ(254);
                ArrayList tabs = new ArrayList<>();
                Iterator it = options.iterator();
                while (it.hasNext()) {
                    GQLTypeModelWTreeShape1S0000000 option = (GQLTypeModelWTreeShape1S0000000) it.next();
                    String optionId = option.AJK(384);
                    // An option with a null id throws here and aborts the whole launch, not just
                    // that tab.
                    Preconditions.checkNotNull(optionId);
                    GQLTypeModelWTreeShape1S0000000 tab = option.AJI(579);
                    // A missing tab model gives index 0, so several options can share an index.
                    int index = tab == null ? 0 : tab.AHQ(42);

                    GraphQLTextWithEntities descriptionTextWithEntities = option.AJD(222);
                    String description;
                    // A null text model and a null text both become the empty string; the
                    // assignment inside the condition only runs when the model exists.
                    if (descriptionTextWithEntities == null || (description = descriptionTextWithEntities.BK3()) == null) {
                        description = "";
                    }

                    PollOptionModel opt = new PollOptionModel();
                    opt.index = index;
                    opt.id = optionId;
                    ArgumentChecks.requireNonNull(optionId, "iD");
                    opt.text = description;
                    ArgumentChecks.requireNonNull(description, "text");
                    tabs.add(new VisualPollOptionTabbedFeedbackData(opt));
                }

                Intent intent = feedIntentBuilder.Bdi(tabs);
                // If no Activity is found in the context chain, the intent is built but never
                // started.
                Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
                if (activity != null) {
                    IntentLauncher.startActivityForResult(intent, 45654, activity);
                    break;
                }
                break;
        }
        return null;
    }

    /**
     * Reads this component's styleable with default style 0. The FeedbackStyle is built from the
     * array before recycle, since a TypedArray must not be used after it is recycled.
     */
    public final void resolveStyleAttrs(ComponentContext c) {
        StateHolder5 resolved = new StateHolder5();
        TypedArray output = c.obtainStyledAttributes(Styleable.FeedbackSummaryComponent, 0);

        resolved.set(new FeedbackStyle(output));

        output.recycle();

        // The style prop is replaced only when the holder ended up with a value; otherwise the
        // existing style stays.
        if (resolved.value != null) {
            this.style = (FeedbackStyle) resolved.value;
        }
    }

    /**
     * Returns the FeedbackCountsComponent itself as the layout. Every child and flag is attached
     * to it before the required-prop check at the end.
     */
    public final Component onCreateLayout(ComponentContext c) {
        FeedProps feedProps = this.feedUnit;
        boolean showDivider = this.showDivider;
        boolean showAttachments = this.showAttachments;
        boolean showComments = this.showComments;
        boolean showCommentsCount = this.showCommentsCount;
        boolean useCompactLayout = this.useCompactLayout;
        boolean showPollOptions = this.showPollOptions;
        boolean showSocialSummary = this.showSocialSummary;
        FeedbackStyle style = this.style;
        CallerContext callerContext = this.callerContext;
        EventHandler clickHandler = this.clickHandler;
        int topPadding = this.topPadding;
        int leftPadding = this.leftPadding;
        int rightPadding = this.rightPadding;
        StoryUtil storyUtils = (StoryUtil) ServiceLocator.getInstance(0, 9602, injector);

        GraphQLStory story = (GraphQLStory) feedProps.value;

        // Bit 0 of the set below stands for the "feedback" key. It is set once the feedback is
        // assigned and checked at the end.
        String[] titleKeys = new String[]{"feedback"};
        BitSet builder = new BitSet(1);
        FeedbackCountsComponent feedbackCountsBuilder = new FeedbackCountsComponent(c.androidContext);

        // Ties the child to this component's scope when one exists; without a scope the key stays
        // unset.
        if (c.componentScope != null) {
            feedbackCountsBuilder.ownerGlobalKey = c.componentScope.globalKey;
        }

        builder.clear();

        feedbackCountsBuilder.leftPadding = leftPadding;
        feedbackCountsBuilder.topPadding = topPadding;
        feedbackCountsBuilder.rightPadding = rightPadding;
        feedbackCountsBuilder.feedback = story.AHa();
        builder.set(0);
        feedbackCountsBuilder.showAttachments = showAttachments;
        feedbackCountsBuilder.isPermalink = false;
        feedbackCountsBuilder.isFeedStory = true;
        feedbackCountsBuilder.useCompactLayout = useCompactLayout;
        feedbackCountsBuilder.showDivider = showDivider;
        feedbackCountsBuilder.style = style;
        feedbackCountsBuilder.showSocialSummary = showSocialSummary;

        // Both config flags must be on before the story itself is checked
        boolean renderC2CInfo = ((MobileConfig) ServiceLocator.getInstance(0, 41425, storyUtils.injector)).getBoolean(284657547481440L)
                && ((MobileConfig) ServiceLocator.getInstance(0, 41425, storyUtils.injector)).getBoolean(284657548005735L)
                && story != null
                && StoryUtil.shouldRenderC2CInfo(storyUtils, story);

        feedbackCountsBuilder.renderC2CInfo = renderC2CInfo;

        int reactionCount = StoryUtil.getReactionCount(story);
        // A reaction count is added only when all three conditions hold. For example, a count of
        // 0, or feedback that is hidden, adds no count child.
        if (this.showReactions && reactionCount > 0 && !StoryUtil.isFeedbackHidden(story)) {
            CommentsCountComponent commentCountBuilder = new CommentsCountComponent(c.androidContext);
            if (c.componentScope != null) { commentCountBuilder.ownerGlobalKey = c.componentScope.globalKey; }

            commentCountBuilder.count = reactionCount;
            // Clicks come back to onEvent and open the tabbed feedback view
            EventHandler tabbedFeedbackHandler = ComponentUtils.newEventHandler(c, 673353730, new Object[]{c});
            Component.getOrCreateCommonProps(commentCountBuilder).clickHandler(this.clickable ? tabbedFeedbackHandler : null);

            commentCountBuilder.style = style;
            // A shallow copy is stored, so the builder object here is not itself held as a child.
            feedbackCountsBuilder.countComponent = commentCountBuilder.makeShallowCopy();
        }

        int likeCount = StoryUtil.getLikeCount(story);
        // The like count depends on showPollOptions as well as on likes not being hidden and the
        // count being above 0. It uses the caller's click handler, not the poll handler.
        if (showPollOptions) {
            if (!storyUtils.shouldHideLikes(story) && likeCount > 0) {
                ReactionsCountComponent likeCountBuilder = new ReactionsCountComponent(c.androidContext);
                if (c.componentScope != null) { likeCountBuilder.ownerGlobalKey = c.componentScope.globalKey; }

                likeCountBuilder.count = likeCount;
                likeCountBuilder.style = style;
                Component.getOrCreateCommonProps(likeCountBuilder).clickHandler(clickHandler);

                // The list is created lazily. Its order (like count first, then comments summary)
                // is the order the children are added.
                if (feedbackCountsBuilder.extraComponents == null) { feedbackCountsBuilder.extraComponents = new ArrayList<>(); }
                feedbackCountsBuilder.extraComponents.add(likeCountBuilder);
            }
        }

        // Needs either comments flag and at least one comment. Its click handler is set to null
        // explicitly.
        if ((showComments || showCommentsCount) && story.getCommentCount() > 0) {
            CommentsSummaryComponent commentsSummaryBuilder = new CommentsSummaryComponent(c.androidContext);
            if (c.componentScope != null) { commentsSummaryBuilder.ownerGlobalKey = c.componentScope.globalKey; }

            commentsSummaryBuilder.story = story;
            commentsSummaryBuilder.showCommentsCount = showCommentsCount;
            commentsSummaryBuilder.callerContext = callerContext;
            commentsSummaryBuilder.style = style;
            Component.getOrCreateCommonProps(commentsSummaryBuilder).clickHandler((EventHandler) null);

            if (feedbackCountsBuilder.extraComponents == null) { feedbackCountsBuilder.extraComponents = new ArrayList<>(); }
            feedbackCountsBuilder.extraComponents.add(commentsSummaryBuilder);
        }

        // Bottom padding is always applied, even when it is 0; the minimum height follows only for
        // positive values.
        Component.getOrCreateCommonProps(feedbackCountsBuilder).paddingPx(YogaEdge.BOTTOM, this.bottomPadding);
        if (this.summaryHeight > 0) {
            Component.getOrCreateCommonProps(feedbackCountsBuilder).minHeightPx(this.summaryHeight);
        }

        // Verifies that the required "feedback" prop was set
        LayoutBuilder2.checkArgs(1, builder, titleKeys);
        return feedbackCountsBuilder;
    }
}
