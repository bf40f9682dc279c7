/*
 * Builds a Litho section list for a feedback's comments. createChildren reads the feedback and
 * recentFeedback props and emits children in a fixed order: an optional top load-more section,
 * then the recent and regular comment sections, then an optional bottom load-more section, an
 * optional typing indicator, and at most one text section. The recent section goes before the
 * regular one when the order is RECENT_FIRST and after it otherwise. render only delegates to
 * createChildren, and dataRendered marks render progress on the first comment that has a logger.
 * The constructor builds the injector snapshot that both methods pass to
 * ServiceLocator.getInstance, so construction must come first.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.ChangesInfo;
import com.facebook.litho.sections.Children;

/**
 * Renders the top-level and recent comments of a feedback together with the
 * load-more sections, the typing indicator and an optional informational text.
 */
public final class FeedbackCommentsSection extends BaseSection {

  public static final CommentLevel DEFAULT_LOCATION = CommentLevel.TOP_LEVEL;

  @Comparable(type = 13)
  public FeedProps recentFeedback;

  @Comparable(type = 13)
  public FeedProps feedback;

  /**
   * Passed to every child section as delegate or state. Its pending flag gates
   * hasRenderableComments, and its logging params choose the text section, so createChildren needs
   * it non-null.
   */
  @Comparable(type = 13)
  public CommentEvent sectionContext;

  @Comparable(type = 13)
  public CommentEventListener eventHandler;

  @Comparable(type = 13)
  public CommentsState commentsState;

  @Comparable(type = 13)
  public CommentFilter commentFilter;

  /**
   * Only compared against Ordinals.ZERO, and only when showCount is set.
   */
  @Comparable(type = 13)
  public Integer sortMode;

  @Comparable(type = 5)
  public HashSet selectedKeys;

  @Comparable(type = 3)
  public boolean showCount;

  @Comparable(type = 3)
  public boolean expanded;

  @Comparable(type = 3)
  public boolean isEmbedded;

  /**
   * A null location suppresses both load-more sections.
   */
  @Comparable(type = 13)
  public CommentLevel location = DEFAULT_LOCATION;

  /**
   * -1 is the default; it is replaced with -1 anyway whenever showCount is false.
   */
  @Comparable(type = 3)
  public int maxComments = -1;

  /**
   * The default of -1, and also zero, add no typing indicator; only positive values do.
   */
  @Comparable(type = 3)
  public int typingCount = -1;

  public ScopeSnapshot injector;

  public FeedbackCommentsSection(Context context) {
    super("FeedbackCommentsSection");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    // Wraps the context's service locator so later lookups for the gatekeeper store and the render
    // tracker resolve through this snapshot.
    this.injector = new ScopeSnapshot(3, serviceLocator);
  }

  // Number of comments in the list plus the replies counted for each of them.
  private static int countComments(ImmutableList feedbackList) {
    Iterator it = feedbackList.listIterator(0);
    int count = 0;
    while (it.hasNext()) {
      count = CommentCounter.countComments((GraphQLComment) ((FeedProps) it.next()).value) + count;
    }
    // Example: three comments whose reply counts are 2, 0 and 1 give 3 + 3 = 6. An empty list
    // gives 0.
    return feedbackList.size() + count;
  }

  /**
   * Returns an empty list for null props, a null value, or a null or empty comment list. Otherwise
   * it wraps each comment as a child props of the feedback.
   */
  private static ImmutableList buildCommentList(FeedProps feedProps) {
    if (feedProps != null && feedProps.value != null) {
      ImmutableList commentList =
          StoryFeedbackHelper.getFeedbackComments((GraphQLFeedback) feedProps.value);
      if (commentList != null && !commentList.isEmpty()) {
        // Non-chronological orders are reversed, so [a, b, c] becomes [c, b, a]; chronological
        // lists keep their order.
        if (!CommentOrder.isChronological(CommentOrder.fromFeedback((GraphQLFeedback) feedProps.value))) {
          commentList = commentList.reverse();
        }
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator it = commentList.iterator();
        while (it.hasNext()) {
          builder.add(feedProps.withChild((GraphQLComment) it.next()));
        }
        return builder.build();
      }
    }
    return ImmutableList.of();
  }

  /**
   * Requires the props, their value, the top-level comments and a non-pending sectionContext, then
   * compares the int read with key 259 and the list read with key 241. Example: int 5 with an
   * empty list gives false; int 0 gives true even with no list.
   */
  public static boolean hasRenderableComments(
      FeedProps feedbackProps,
      CommentEvent sectionContext) {
    if (feedbackProps != null
        && feedbackProps.value != null
        && ((GraphQLFeedback) feedbackProps.value).getTopLevelComments() != null
        && sectionContext != null
        && !sectionContext.pending.get()) {
      int count = ((GraphQLFeedback) feedbackProps.value).getTopLevelComments().getIntValue(259);
      ImmutableList edges = ((GraphQLFeedback) feedbackProps.value).getTopLevelComments().getListValue(241);
      if (count == 0 || edges != null && !edges.isEmpty()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Children render(SectionBuildContext c) {
    // The SectionTree returned by createChildren is handed back as this section's Children.
    return createChildren(c);
  }

  public final SectionTree createChildren(SectionBuildContext c) {
    final GatekeeperStore gatekeeperStore =
        (GatekeeperStore) ServiceLocator.getInstance(0, 49377, injector);
    final SectionTreeBuilder sectionTree = SectionTree.create();
    final GraphQLFeedback feedback = (GraphQLFeedback) this.feedback.value;
    final CommentOrder commentOrder = CommentOrder.fromFeedback(feedback);

    // The top paginator loads in direction ONE for chronological order and ZERO otherwise; the
    // bottom one takes whichever of the two the top did not.
    Integer topDirection;
    if (CommentOrder.isChronological(CommentOrder.fromFeedback(feedback))) {
      topDirection = Ordinals.ONE;
    } else {
      topDirection = Ordinals.ZERO;
    }
    Integer bottomDirection = Ordinals.ONE;
    if (topDirection == bottomDirection) {
      bottomDirection = Ordinals.ZERO;
    }

    // With showCount off, the cap is -1. With it on and sortMode not ZERO, an unset cap (-1) or a
    // cap no larger than the known total becomes the total. Example: cap 10 and total 25 give 25,
    // cap 30 keeps 30, and sortMode ZERO keeps the cap.
    int commentCount = maxComments;
    if (!showCount) {
      commentCount = -1;
    } else {
      int totalCount = StoryFeedbackHelper.getTotalCommentCount(feedback);
      boolean firstSortMode = sortMode == Ordinals.ZERO;
      if (!firstSortMode && (commentCount == -1 || totalCount != -1 && commentCount <= totalCount)) {
        commentCount = totalCount;
      }
    }

    ImmutableList regularComments = buildCommentList(this.feedback);
    ImmutableList recentComments = buildCommentList(recentFeedback);
    // Two or more comment groups show the top paginator even when nothing more can load upward;
    // only the top paginator is told this flag.
    boolean feedContainsRecentComments = feedback != null && feedback.getCommentGroups().size() >= 2;
    boolean topPageInfoExists = feedback != null
        && topDirection != null
        && location != null
        && (feedContainsRecentComments || FeedbackUtils.canLoadMore(feedback, topDirection));

    if (topPageInfoExists) {
      LoadMoreSection topLoadMore = new LoadMoreSection();
      topLoadMore.feedback = feedback;
      topLoadMore.direction = topDirection;
      topLoadMore.expanded = expanded;
      topLoadMore.location = location;
      topLoadMore.commentActionsDelegate = sectionContext;
      topLoadMore.feedContainsRecentComments = feedContainsRecentComments;
      topLoadMore.setKey("TOP_LOAD_MORE_COMMENTS_SECTION_KEY");
      sectionTree.children.sections.add(topLoadMore);
    }

    // This branch and the one after the regular section are mutually exclusive, so the recent
    // section is added at most once under its key.
    if (commentOrder == CommentOrder.RECENT_FIRST) {
      boolean hasRecentComments = commentOrder != null && recentComments != null && !recentComments.isEmpty();
      if (hasRecentComments) {
        CommentSection recentCommentsSection = new CommentSection(((ComponentContext) c).androidContext);
        recentCommentsSection.comments = recentComments;
        recentCommentsSection.commentOrder = commentOrder;
        recentCommentsSection.commentActionsDelegate = sectionContext;
        recentCommentsSection.eventHandler = eventHandler;
        recentCommentsSection.selectedKeys = selectedKeys;
        recentCommentsSection.commentFilter = commentFilter;
        recentCommentsSection.commentsState = commentsState;
        recentCommentsSection.depth = 0;
        recentCommentsSection.parent = null;
        // Unlike the regular section, the recent one is not given expanded.
        recentCommentsSection.nested = false;
        recentCommentsSection.maxComments = commentCount;
        recentCommentsSection.showCount = showCount;
        recentCommentsSection.setKey("RECENT_FEEDBACK_SECTION_KEY");
        sectionTree.children.sections.add(recentCommentsSection);
      }
    }

    // Added on every build, even when regularComments is empty.
    CommentSection regularCommentsSection = new CommentSection(((ComponentContext) c).androidContext);
    regularCommentsSection.comments = regularComments;
    regularCommentsSection.commentOrder = commentOrder;
    regularCommentsSection.commentActionsDelegate = sectionContext;
    regularCommentsSection.expanded = expanded;
    regularCommentsSection.eventHandler = eventHandler;
    regularCommentsSection.selectedKeys = selectedKeys;
    regularCommentsSection.commentFilter = commentFilter;
    regularCommentsSection.commentsState = commentsState;
    regularCommentsSection.depth = 0;
    regularCommentsSection.parent = null;
    regularCommentsSection.nested = false;
    regularCommentsSection.maxComments = commentCount;
    regularCommentsSection.showCount = showCount;
    regularCommentsSection.setKey("REGULAR_FEEDBACK_SECTION_KEY");
    sectionTree.children.sections.add(regularCommentsSection);

    if (commentOrder != CommentOrder.RECENT_FIRST) {
      boolean hasRecentComments = commentOrder != null && recentComments != null && !recentComments.isEmpty();
      if (hasRecentComments) {
        CommentSection recentCommentsSection = new CommentSection(((ComponentContext) c).androidContext);
        recentCommentsSection.comments = recentComments;
        recentCommentsSection.commentOrder = commentOrder;
        recentCommentsSection.commentActionsDelegate = sectionContext;
        recentCommentsSection.eventHandler = eventHandler;
        recentCommentsSection.selectedKeys = selectedKeys;
        recentCommentsSection.commentFilter = commentFilter;
        recentCommentsSection.commentsState = commentsState;
        recentCommentsSection.depth = 0;
        recentCommentsSection.parent = null;
        recentCommentsSection.nested = false;
        recentCommentsSection.maxComments = commentCount;
        recentCommentsSection.showCount = showCount;
        recentCommentsSection.setKey("RECENT_FEEDBACK_SECTION_KEY");
        sectionTree.children.sections.add(recentCommentsSection);
      }
    }

    // Bottom pagination depends only on loading more in the opposite direction; comment groups do
    // not affect it.
    boolean shouldRenderBottomInlinePaginationComponent =
        feedback != null
            && bottomDirection != null
            && location != null
            && FeedbackUtils.canLoadMore(feedback, bottomDirection);

    if (shouldRenderBottomInlinePaginationComponent) {
      LoadMoreSection bottomLoadMore = new LoadMoreSection();
      bottomLoadMore.feedback = feedback;
      bottomLoadMore.direction = bottomDirection;
      bottomLoadMore.expanded = expanded;
      bottomLoadMore.location = location;
      bottomLoadMore.commentActionsDelegate = sectionContext;
      bottomLoadMore.feedContainsRecentComments = false;
      bottomLoadMore.setKey("BOTTOM_LOAD_MORE_COMMENTS_SECTION_KEY");
      sectionTree.children.sections.add(bottomLoadMore);
    }

    // The count itself is passed as the indicator id.
    if (typingCount > 0) {
      TypingIndicatorSection typingIndicator = new TypingIndicatorSection();
      typingIndicator.indicatorId = typingCount;
      typingIndicator.state = sectionContext;
      typingIndicator.setKey("TYPING_INDICATOR_SECTION_KEY");
      sectionTree.children.sections.add(typingIndicator);
    }

    // Dereferenced unconditionally, so sectionContext must return non-null logging params here.
    FeedbackLoggingParams loggingParams = sectionContext.getLoggingParams();
    // Applies only to group entries whose source or referrer equals "groups_targeted_tab" and that
    // have nothing more to load at the bottom. When it holds, the informational text below is
    // never considered, so at most one text section is added.
    boolean isPermalinkToTop = loggingParams.fromGroups
        && !FeedbackUtils.canLoadMore(feedback, bottomDirection)
        && ("groups_targeted_tab".equals(loggingParams.feedbackSource)
            || "groups_targeted_tab".equals(loggingParams.feedbackReferrer));
    if (isPermalinkToTop) {
      SectionBuilder discrepancyPermalinkSection = SectionBuilderFactory2.create(c);
      ComponentBuilderCBuilderShape0_0S0300000 discrepencyBuilder = ComponentBuilderFactory.create(c);
      // Styled like the informational text below, apart from the extra A0W(-1) call. This one is
      // attached as a builder, while the other is built first and added with addChild.
      discrepencyBuilder.A2l(feedback.getStringValue(1065038255, 133), 6);
      discrepencyBuilder.A1F(YogaEdge.START, 58.0f);
      discrepencyBuilder.A1F(YogaEdge.END, 38.0f);
      discrepencyBuilder.A1F(YogaEdge.BOTTOM, 15.0f);
      discrepencyBuilder.A1F(YogaEdge.TOP, 10.0f);
      discrepencyBuilder.A29(
          ColorResolver.getColor(((ComponentContext) c).androidContext, ColorToken.GRAY_30_FIX_ME), 48);
      discrepencyBuilder.A28(14.0f, 24);
      discrepencyBuilder.A0W(-1);
      discrepancyPermalinkSection.setRoot(discrepencyBuilder);
      sectionTree.addChildBuilder(discrepancyPermalinkSection);
    } else {
      boolean isHealthCommerce;
      // Gated by gatekeeper 658 (default false), a non-empty regular list, nothing more to load at
      // the bottom, an order of RECENT_FIRST or SECONDARY_ORDER, and a non-empty string under key
      // 121.
      if (gatekeeperStore.getBoolean(658, false)
          && !regularComments.isEmpty()
          && !FeedbackUtils.canLoadMore(feedback, bottomDirection)
          && (commentOrder == CommentOrder.RECENT_FIRST || commentOrder == CommentOrder.SECONDARY_ORDER)
          && !StringUtil.isNullOrEmpty(feedback.getStringValue(-896842944, 121))) {
        // Falls back to 0 when the top-level comments are absent.
        int topReactionsCount = (this.feedback != null && feedback.getTopLevelComments() != null)
            ? feedback.getTopLevelComments().getIntValue(259)
            : 0;
        int shownCount = countComments(regularComments) + countComments(recentComments);
        // Example: the int read with key 259 is 12, regular comments count 6 and recent comments
        // count 4; 12 != 10, so the text is shown. With equal counts it is not.
        isHealthCommerce = topReactionsCount != shownCount;
      } else {
        isHealthCommerce = false;
      }

      if (isHealthCommerce) {
        SectionBuilder informationalTextSection = SectionBuilderFactory2.create(c);
        ComponentBuilderCBuilderShape0_0S0300000 builder = ComponentBuilderFactory.create(c);
        builder.A2l(feedback.getStringValue(-896842944, 121), 6);
        builder.A1F(YogaEdge.START, 58.0f);
        builder.A1F(YogaEdge.END, 38.0f);
        builder.A1F(YogaEdge.BOTTOM, 15.0f);
        builder.A1F(YogaEdge.TOP, 10.0f);
        builder.A29(
            ColorResolver.getColor(((ComponentContext) c).androidContext, ColorToken.GRAY_30_FIX_ME), 48);
        builder.A28(14.0f, 24);
        informationalTextSection.setRoot(builder);
        sectionTree.addChild(informationalTextSection.build());
      }
    }

    // Returns only the collected children, not the builder.
    return sectionTree.children;
  }

  // Logs the first render of the first tracked comment; comments without an id yet
  // are logged as rendered optimistically.
  public final void dataRendered(
      SectionBuildContext c,
      boolean dataChanged,
      boolean mounted,
      long uptimeMillis,
      int firstVisibleIndex,
      int lastVisibleIndex,
      ChangesInfo changes) {
    // feedback must be non-null here because its value is read without a check.
    final FeedProps feedbackProps = this.feedback;
    final CommentRenderTracker commentRenderTracker =
        (CommentRenderTracker) ServiceLocator.getInstance(2, 9900, injector);
    GraphQLFeedback feedback = (GraphQLFeedback) feedbackProps.value;
    // Work is skipped entirely when the tracker holds no pending loggers.
    if (feedback != null && !commentRenderTracker.pendingLoggers.isEmpty()) {
      Iterator comments = StoryFeedbackHelper.getFeedbackComments(feedback).iterator();
      GraphQLComment comment;
      CommentRenderLogger logger;
      // Scans the comments in list order and stops at the first one with a logger. If none has a
      // logger, the method returns without marking anything, and later comments are never
      // examined.
      do {
        if (!comments.hasNext()) {
          return;
        }
        comment = (GraphQLComment) comments.next();
        logger = CommentRenderTracker.getLogger(commentRenderTracker, comment, false);
      } while (logger == null);
      // A comment without a fallback id is treated as temporary and receives the optimistic marker
      // instead of the final one.
      boolean temporaryComment = comment.getFallbackId() == null;
      // The flags make each marker fire at most once per logger, even though this runs on every
      // data render.
      if (temporaryComment && !logger.optimisticRenderLogged) {
        logger.addMarker("FEEDBACK_SECTION_RENDERED_OPTIMISTICALLY");
        logger.optimisticRenderLogged = true;
      } else if (!temporaryComment && !logger.renderLogged) {
        logger.addMarker("FEEDBACK_SECTION_RENDERED");
        logger.renderLogged = true;
        // The logger is finished only if it is already marked readyToFinish; otherwise it stays
        // unfinished here.
        if (logger.readyToFinish) {
          CommentRenderLogger.finish(logger, "COMMENT_RENDER_COMPLETED");
        }
      }
    }
  }

  @Override
  public final boolean isEquivalentTo(BaseSection other) {
    // Compares all fourteen annotated props, with null-safe equals for references; the injector is
    // ignored.
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    FeedbackCommentsSection section = (FeedbackCommentsSection) other;
    if (location != null ? !location.equals(section.location) : section.location != null) {
      return false;
    }
    if (commentFilter != null ? !commentFilter.equals(section.commentFilter) : section.commentFilter != null) {
      return false;
    }
    if (sortMode != null ? !sortMode.equals(section.sortMode) : section.sortMode != null) {
      return false;
    }
    if (showCount != section.showCount) {
      return false;
    }
    if (sectionContext != null ? !sectionContext.equals(section.sectionContext) : section.sectionContext != null) {
      return false;
    }
    if (expanded != section.expanded) {
      return false;
    }
    if (selectedKeys != null ? !selectedKeys.equals(section.selectedKeys) : section.selectedKeys != null) {
      return false;
    }
    if (isEmbedded != section.isEmbedded || maxComments != section.maxComments) {
      return false;
    }
    if (recentFeedback != null ? !recentFeedback.equals(section.recentFeedback) : section.recentFeedback != null) {
      return false;
    }
    if (feedback != null ? !feedback.equals(section.feedback) : section.feedback != null) {
      return false;
    }
    if (eventHandler != null ? !eventHandler.equals(section.eventHandler) : section.eventHandler != null) {
      return false;
    }
    if (commentsState != null ? !commentsState.equals(section.commentsState) : section.commentsState != null) {
      return false;
    }
    return typingCount == section.typingCount;
  }

  public final boolean isEquivalent(Object other) {
    // A null argument passes the cast and yields false, but a non-BaseSection argument throws
    // ClassCastException.
    return isEquivalentTo((BaseSection) other);
  }
}
