/*
 * Produces updated copies of immutable GraphQL story models when feedback, a header, place
 * comments, a friendship status or an event status changes. Each mutator copies the story,
 * attachment, node or feedback into a builder, sets the changed fields, and builds a new model.
 * Most mutators also write the current clock time into long field 1. Feedback edits go to a
 * FeedbackMutator resolved through scopedProvider at call time. Holder-based methods pass the new
 * story to replaceStory, which splices it into the enclosing story set or rebuilds the parent
 * chain and returns a fresh StoryAttachmentHolder. The event, counter and timestamp helpers return
 * a bare story or builder instead.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLEvent;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class FeedStoryMutator {
    /**
     * Used as the tag for errors sent through logger.reportError.
     */
    public static final String TAG = FeedStoryMutator.class.getName();

    /**
     * Supplies the time written into long field 1 of most rebuilt stories.
     */
    public final Clock3 clock;
    public final ErrorReporter logger;
    /**
     * Built with a size of 6 from the injector context. ServiceLocator.get resolves
     * FeedbackMutator (index 0) and AttachmentMutatorLogger (index 3) through it inside each
     * mutation, not in the constructor.
     */
    public ScopedProvider scopedProvider;
    public final GraphQLServiceFactory serviceFactory;

    private FeedStoryMutator(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider(6, injectorContext);
        this.logger = ErrorReporter.getInstance(injectorContext);
        this.clock = ClockFactory.get();
        this.serviceFactory = GraphQLServiceHolder.getFactory();
    }

    /**
     * Both factory methods construct a new mutator on every call; nothing is cached here.
     */
    public static final FeedStoryMutator getInstance(InjectorContext injectorContext) {
        return new FeedStoryMutator(injectorContext);
    }

    public static final FeedStoryMutator createInstance(InjectorContext injectorContext) {
        return new FeedStoryMutator(injectorContext);
    }

    /**
     * Static variant that stamps time from Clock6.INSTANCE instead of an instance clock, and
     * returns null for a null story. It does not call replaceStory, so the caller must place the
     * result in any story set or parent chain.
     */
    public static GraphQLStory withFeedback(GraphQLStory story, GraphQLFeedback feedback) {
        if (story == null) {
            return null;
        }
        GQLTypeModelMBuilderShapeCommon storyUpdater = GQLTypeModelMBuilderShapeCommon.fromStory(story);
        storyUpdater.setFeedback(feedback);
        storyUpdater.setLongField(Clock6.INSTANCE.now(), 1);
        return storyUpdater.newStory();
    }

    /**
     * Returns the builder rather than a built story, so the caller must still build it and may add
     * more changes first. The story must be non-null, since its indicator count info is read right
     * away. When that info is absent, a fresh tree is built and used as the starting count. The
     * story is stamped with the mutator's clock time.
     */
    public static GQLTypeModelMBuilderShapeCommon incrementStoryCounter(FeedStoryMutator mutator, GraphQLStory graphQLStory) {
        GQLTypeModelWTreeShape1S0000000 indicatorCountInfo;
        if (graphQLStory.getIndicatorCountInfo() == null) {
            indicatorCountInfo = GQLTypeModelWTreeShape1S0000000.newBuilder(6).buildTree(16);
        } else {
            indicatorCountInfo = graphQLStory.getIndicatorCountInfo();
        }
        GQLTypeModelMBuilderShapeCommon storyUpdater = GQLTypeModelMBuilderShapeCommon.fromStory(graphQLStory);
        storyUpdater.setLongField(mutator.clock.now(), 1);
        GQLTypeModelMBuilderShape0S0000000 countUpdater = GQLTypeModelMBuilderShape0S0000000.fromTree(indicatorCountInfo, 4);
        // The current count is read through getIntField(42) and the incremented value is written
        // through setIntField(..., 9). For example, a read of 3 puts 4 into the rebuilt count
        // tree, which then replaces nested model 6 of the story.
        countUpdater.setIntField(indicatorCountInfo.getIntField(42) + 1, 9);
        storyUpdater.setNestedModel(countUpdater.buildTree(16), 6);
        return storyUpdater;
    }

    /**
     * Returns the input list unchanged when either argument is null. Otherwise it returns a new
     * list in the same order. Each action link whose event has the same short name as graphQLEvent
     * gets graphQLEvent written into it, and all other links are kept as they are. Links with no
     * event, or with an event whose short name is null, never match.
     */
    private static ImmutableList replaceEventInLinks(ImmutableList list, GraphQLEvent graphQLEvent) {
        if (list == null || graphQLEvent == null) {
            return list;
        }
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            GraphQLStoryActionLink graphQLStoryActionLink = (GraphQLStoryActionLink) it.next();
            GraphQLEvent linkedEvent = graphQLStoryActionLink.getEvent();
            if (linkedEvent != null) {
                String shortName = linkedEvent.getShortName();
                if (shortName != null && shortName.equals(graphQLEvent.getShortName())) {
                    GQLTypeModelMBuilderShape0S0000000 linkUpdater = GQLTypeModelMBuilderShape0S0000000.from(graphQLStoryActionLink);
                    linkUpdater.setField(96891546, graphQLEvent);
                    builder.add(linkUpdater.build());
                    continue;
                }
            }
            builder.add(graphQLStoryActionLink);
        }
        return builder.build();
    }

    /**
     * Swaps the old story for the new one in a story list using two passes. The first pass
     * compares cache ids; if none equals the old story's, the same list instance is returned, and
     * replaceStory relies on that to detect "no change". Each element's cache id is dereferenced,
     * so elements need a non-null cache id.
     */
    private static ImmutableList replaceStoryInList(ImmutableList list, GraphQLStory graphQLStory, GraphQLStory graphQLStory2) {
        if (list == null) {
            return null;
        }
        Iterator it = list.iterator();
        boolean containsNode = false;
        while (it.hasNext()) {
            if (((GraphQLStory) it.next()).getCacheId().equals(graphQLStory2.getCacheId())) {
                containsNode = true;
            }
        }
        if (!containsNode) {
            return list;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        it = list.iterator();
        // The second pass replaces by reference or deep equality, not by cache id. An element that
        // shares the old story's cache id but differs in content is therefore kept. Every element
        // that is deep-equal to the old story is replaced.
        while (it.hasNext()) {
            TreeJNI storyTree = (GraphQLStory) it.next();
            if (storyTree != graphQLStory2 && !storyTree.isDeepEqual(graphQLStory2)) {
                builder.add(storyTree);
            } else {
                builder.add(graphQLStory);
            }
        }
        return builder.build();
    }

    /**
     * FeedbackMutator.updateActor must return non-null feedback, because its created time is read
     * right away. The story's long field 1 takes that created time instead of the clock time.
     */
    public final StoryAttachmentHolder updateFeedbackActor(StoryAttachmentHolder storyAttachmentHolder, GraphQLActor graphQLActor, boolean z) {
        GraphQLFeedback updatedFeedback = ((FeedbackMutator) ServiceLocator.get(0, 9860, this.scopedProvider)).updateActor(((GraphQLStory) storyAttachmentHolder.node).getFeedback(), graphQLActor, z);
        GQLTypeModelMBuilderShapeCommon storyUpdater = GQLTypeModelMBuilderShapeCommon.fromStory((GraphQLStory) storyAttachmentHolder.node);
        storyUpdater.setFeedback(updatedFeedback);
        storyUpdater.setLongField(updatedFeedback.getCreatedTime(), 1);
        return replaceStory(storyUpdater.buildStory(), storyAttachmentHolder);
    }

    /** As setStoryHeader, for story props that are not held as an attachment holder yet. */
    public final StoryAttachmentHolder updateStoryHeader(FeedProps props, GraphQLStoryHeader graphQLStoryHeader) {
        // Reuses props when it is already a holder; otherwise builds a holder from its value and
        // parent, so setStoryHeader always gets a holder.
        return setStoryHeader(props instanceof StoryAttachmentHolder ? (StoryAttachmentHolder) props : new StoryAttachmentHolder(props.value, props.parent), graphQLStoryHeader);
    }

    /**
     * Writes the given header into the story along with the clock time, then splices the rebuilt
     * story back in through replaceStory.
     */
    public final StoryAttachmentHolder setStoryHeader(StoryAttachmentHolder storyAttachmentHolder, GraphQLStoryHeader graphQLStoryHeader) {
        GQLTypeModelMBuilderShapeCommon storyUpdater = GQLTypeModelMBuilderShapeCommon.fromStory((GraphQLStory) storyAttachmentHolder.node);
        storyUpdater.setLongField(this.clock.now(), 1);
        storyUpdater.setField(1355995415, graphQLStoryHeader);
        return replaceStory(storyUpdater.buildStory(), storyAttachmentHolder);
    }

    /**
     * A null holder gives null. If FeedbackMutator.addComment returns null, the original holder
     * comes back untouched. Otherwise the story gets the new feedback. When the story has an
     * attachment, that attachment's card list is also rebuilt so that cards for the given pages
     * carry the added comment.
     */
    public final StoryAttachmentHolder addComment(StoryAttachmentHolder storyAttachmentHolder, ImmutableList immutableList, GraphQLComment graphQLComment, GraphQLUser graphQLUser) {
        if (storyAttachmentHolder == null) {
            return null;
        }
        GraphQLStory graphQLStory = (GraphQLStory) storyAttachmentHolder.node;
        CommentMutationResult mutationResult = ((FeedbackMutator) ServiceLocator.get(0, 9860, this.scopedProvider)).addComment(graphQLStory.getFeedback(), immutableList, graphQLComment, graphQLUser);
        if (mutationResult == null) {
            return storyAttachmentHolder;
        }
        // Only the first attachment is considered; any other attachments are carried over as they
        // are.
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.getFirstAttachment(graphQLStory);
        GraphQLStory buildStory;
        if (attachment == null) {
            GQLTypeModelMBuilderShapeCommon storyUpdater = GQLTypeModelMBuilderShapeCommon.fromStory(graphQLStory);
            storyUpdater.setFeedback(mutationResult.feedback);
            storyUpdater.setLongField(this.clock.now(), 1);
            buildStory = storyUpdater.buildStory();
        } else {
            GraphQLComment addedComment = mutationResult.comment;
            GraphQLNode node = attachment.getNode();
            // With a null node the attachment stays as it is, but the story is still rebuilt with
            // the new feedback and a freshly replaced attachment list.
            if (node != null) {
                GQLTypeModelMBuilderShapeCommon attachmentUpdater = GQLTypeModelMBuilderShapeCommon.fromStoryAttachment(attachment);
                GQLTypeModelMBuilderShape0S0000000 nodeUpdater = GQLTypeModelMBuilderShape0S0000000.fromNode(node);
                GQLTypeModelWTreeShape1S0000000 cardList = node.getShapeField14();
                boolean pageFound = false;
                ImmutableList.Builder builder = ImmutableList.builder();
                // Pages are matched by their description, both here and against each card's page.
                // Null entries in the page list are skipped when building the key set.
                HashSet pageIds = new HashSet<>();
                Iterator it = immutableList.iterator();
                while (it.hasNext()) {
                    GraphQLPage graphQLPage = (GraphQLPage) it.next();
                    if (graphQLPage != null) {
                        pageIds.add(graphQLPage.getDescription());
                    }
                }
                // Cards whose page is null fall through both branches and are left out of the
                // rebuilt list.
                if (cardList != null) {
                    Iterator cardIterator = cardList.getListField(221).iterator();
                    while (cardIterator.hasNext()) {
                        GQLTypeModelWTreeShape1S0000000 card = (GQLTypeModelWTreeShape1S0000000) cardIterator.next();
                        GraphQLPage cardPage = card.getPageValue(33);
                        if (cardPage != null) {
                            // Cards for pages not in the given list are copied over unchanged.
                            if (!pageIds.contains(cardPage.getDescription())) {
                                builder.add(card);
                                continue;
                            }
                            // Collects the card's comment fallback ids. If the added comment's id
                            // is already there, the card is kept as is, so repeating the call adds
                            // no duplicate.
                            HashSet commentIds = new HashSet<>();
                            Iterator commentIterator = card.getTreeField(468).getListField(253).iterator();
                            while (commentIterator.hasNext()) {
                                commentIds.add(((GraphQLComment) commentIterator.next()).getFallbackId());
                            }
                            if (!commentIds.contains(addedComment.getFallbackId())) {
                                GQLTypeModelMBuilderShape0S0000000 cardUpdater = GQLTypeModelMBuilderShape0S0000000.fromTree(card, 12);
                                // The new comment list is the card's existing comments followed by
                                // the added comment, placed in a fresh comments tree on a copy of
                                // the card.
                                GQLTypeModelMBuilderShape0S0000000 commentsUpdater = GQLTypeModelWTreeShape1S0000000.newBuilder(18);
                                ImmutableList.Builder commentsBuilder = ImmutableList.builder();
                                commentsBuilder.addAll(card.getTreeField(468).getListField(253));
                                commentsBuilder.add(addedComment);
                                commentsUpdater.setListField(commentsBuilder.build(), 14);
                                cardUpdater.setTreeField(commentsUpdater.buildTree(39), 23);
                                builder.add(cardUpdater.buildTree(37));
                            } else {
                                builder.add(card);
                            }
                            // Set for every card whose page is in the list, even when the comment
                            // was already present; that alone stops new cards from being created
                            // below.
                            pageFound = true;
                        }
                    }
                }
                // No existing card matched one of the pages: create a new card per page.
                if (!pageFound) {
                    // This also runs when the node has no card list. For example, pages [A, B]
                    // with no matching card give two new cards, each holding only the added
                    // comment, appended after any unmatched cards that were kept.
                    Iterator pageIterator = immutableList.iterator();
                    while (pageIterator.hasNext()) {
                        GraphQLPage graphQLPage = (GraphQLPage) pageIterator.next();
                        GQLTypeModelMBuilderShape0S0000000 cardUpdater = GQLTypeModelWTreeShape1S0000000.newBuilder(16);
                        cardUpdater.setField(1668441117, graphQLPage);
                        GQLTypeModelMBuilderShape0S0000000 commentsUpdater = GQLTypeModelWTreeShape1S0000000.newBuilder(18);
                        commentsUpdater.setListField(ImmutableList.of(addedComment), 14);
                        cardUpdater.setTreeField(commentsUpdater.buildTree(39), 23);
                        builder.add(cardUpdater.buildTree(37));
                    }
                }
                ImmutableList build = builder.build();
                GQLTypeModelMBuilderShape0S0000000 cardListUpdater = GQLTypeModelWTreeShape1S0000000.newBuilder(19);
                cardListUpdater.setListField(build, 14);
                // The count written alongside the list is its size. For example, kept cards for
                // pages A and C plus a new card for page B give a count of 3.
                cardListUpdater.setIntField(build.size(), 9);
                nodeUpdater.setField(1614497203, cardListUpdater.buildTree(40));
                attachmentUpdater.setNode(nodeUpdater.buildNode());
                attachment = attachmentUpdater.buildStoryAttachment();
            }
            // The rebuilt attachment replaces its entry in the story's attachment list before the
            // story's feedback and time are set.
            ImmutableList attachments = AttachmentListUtil.replaceAttachment(graphQLStory.getAttachmentList(), attachment);
            GQLTypeModelMBuilderShapeCommon storyUpdater2 = GQLTypeModelMBuilderShapeCommon.fromStory(graphQLStory);
            storyUpdater2.setStoryList(attachments, 3);
            storyUpdater2.setFeedback(mutationResult.feedback);
            storyUpdater2.setLongField(this.clock.now(), 1);
            buildStory = storyUpdater2.newStory();
        }
        return replaceStory(buildStory, storyAttachmentHolder);
    }

    /**
     * Mirrors addComment for removal. A null holder gives null, and a null mutation result returns
     * the original holder. Cards are only touched when commentCategory equals "CONFIRMED_PLACE",
     * and commentCategory must be non-null because equals is called on it. pageId is compared with
     * each card page's description.
     */
    public final StoryAttachmentHolder removeComment(StoryAttachmentHolder storyAttachmentHolder, String pageId, GraphQLComment graphQLComment, String commentCategory, GraphQLUser graphQLUser) {
        if (storyAttachmentHolder == null) {
            return null;
        }
        GraphQLStory graphQLStory = (GraphQLStory) storyAttachmentHolder.node;
        CommentMutationResult mutationResult = ((FeedbackMutator) ServiceLocator.get(0, 9860, this.scopedProvider)).removeComment(graphQLStory.getFeedback(), graphQLComment, pageId, commentCategory, graphQLUser);
        if (mutationResult == null) {
            return storyAttachmentHolder;
        }
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.getFirstAttachment(graphQLStory);
        GQLTypeModelMBuilderShapeCommon storyUpdater;
        if (attachment == null) {
            storyUpdater = GQLTypeModelMBuilderShapeCommon.fromStory(graphQLStory);
        } else {
            // Resolved whenever the story has an attachment, even when the category is not
            // CONFIRMED_PLACE and the logger is never used.
            AttachmentMutatorLogger attachmentMutatorLogger = (AttachmentMutatorLogger) ServiceLocator.get(3, 9857, this.scopedProvider);
            String id = graphQLComment.getFallbackId();
            if (commentCategory.equals("CONFIRMED_PLACE")) {
                GraphQLNode node = attachment.getNode();
                if (node != null) {
                    GQLTypeModelWTreeShape1S0000000 cardList = node.getShapeField14();
                    if (cardList != null) {
                        GQLTypeModelMBuilderShapeCommon attachmentUpdater = GQLTypeModelMBuilderShapeCommon.fromStoryAttachment(attachment);
                        GQLTypeModelMBuilderShape0S0000000 nodeUpdater = GQLTypeModelMBuilderShape0S0000000.fromNode(node);
                        ImmutableList.Builder builder = ImmutableList.builder();
                        Iterator it = cardList.getListField(221).iterator();
                        while (it.hasNext()) {
                            GQLTypeModelWTreeShape1S0000000 card = (GQLTypeModelWTreeShape1S0000000) it.next();
                            // Cards with no page, or with a page whose description differs from
                            // pageId, are copied over unchanged.
                            if (card.<GraphQLPage>getPageValue(33) == null || !card.<GraphQLPage>getPageValue(33).getDescription().equals(pageId)) {
                                builder.add(card);
                                continue;
                            }
                            ImmutableList comments = card.getTreeField(468).getListField(253);
                            GQLTypeModelWTreeShape1S0000000 updatedCard;
                            // A card with exactly one comment is removed whole, whether or not
                            // that comment's id matches. A mismatch is only reported. For example,
                            // removing id X from a card holding only Y still drops the card.
                            if (comments.size() == 1) {
                                if (!((GraphQLComment) comments.get(0)).getFallbackId().equals(id)) {
                                    attachmentMutatorLogger.logger.report("AttachmentMutator", "Did not find a matching comment to remove");
                                }
                                updatedCard = null;
                            } else {
                                // Filters out every comment whose fallback id equals the removed
                                // one, so duplicates are all removed. A report is sent when none
                                // matched.
                                ImmutableList.Builder builder2 = ImmutableList.builder();
                                boolean removed = false;
                                Iterator it2 = comments.iterator();
                                while (it2.hasNext()) {
                                    GraphQLComment graphQLComment2 = (GraphQLComment) it2.next();
                                    if (graphQLComment2.getFallbackId().equals(id)) {
                                        removed = true;
                                        continue;
                                    }
                                    builder2.add(graphQLComment2);
                                }
                                if (!removed) {
                                    attachmentMutatorLogger.logger.report("AttachmentMutator", "Did not find a matching comment to remove");
                                }
                                GQLTypeModelMBuilderShape0S0000000 cardUpdater = GQLTypeModelMBuilderShape0S0000000.fromTree(card, 12);
                                GQLTypeModelMBuilderShape0S0000000 commentsUpdater = GQLTypeModelWTreeShape1S0000000.newBuilder(18);
                                commentsUpdater.setListField(builder2.build(), 14);
                                cardUpdater.setTreeField(commentsUpdater.buildTree(39), 23);
                                updatedCard = cardUpdater.buildTree(37);
                            }
                            // Cards left without comments are dropped.
                            if (updatedCard != null) {
                                // This also drops a rebuilt card whose list became empty, for
                                // example a card whose two comments both carried the removed id.
                                GQLTypeModelWTreeShape1S0000000 commentsTree = updatedCard.getTreeField(468);
                                if (commentsTree != null && !commentsTree.getListField(253).isEmpty()) {
                                    builder.add(updatedCard);
                                }
                            }
                        }
                        // The count written is the number of surviving cards.
                        ImmutableList build = builder.build();
                        GQLTypeModelMBuilderShape0S0000000 cardListUpdater = GQLTypeModelWTreeShape1S0000000.newBuilder(19);
                        cardListUpdater.setListField(build, 14);
                        cardListUpdater.setIntField(build.size(), 9);
                        nodeUpdater.setField(1614497203, cardListUpdater.buildTree(40));
                        attachmentUpdater.setNode(nodeUpdater.buildNode());
                        attachment = attachmentUpdater.buildStoryAttachment();
                    }
                }
            }
            ImmutableList attachments = AttachmentListUtil.replaceAttachment(graphQLStory.getAttachmentList(), attachment);
            storyUpdater = GQLTypeModelMBuilderShapeCommon.fromStory(graphQLStory);
            storyUpdater.setStoryList(attachments, 3);
        }
        // The new feedback and clock time are applied on both paths, with or without an
        // attachment.
        storyUpdater.setFeedback(mutationResult.feedback);
        storyUpdater.setLongField(this.clock.now(), 1);
        return replaceStory(storyUpdater.buildStory(), storyAttachmentHolder);
    }

    /**
     * Toggles a boolean on the story's feedback. When the feedback is null, the error is reported
     * and StoryAttachmentHolder.create(story) is returned without going through replaceStory, so
     * no story set or parent is rebuilt.
     */
    public final StoryAttachmentHolder updateFeedbackFlag(StoryAttachmentHolder storyAttachmentHolder, boolean z) {
        GraphQLFeedback updatedFeedback;
        GraphQLStory graphQLStory = (GraphQLStory) storyAttachmentHolder.node;
        GraphQLFeedback feedback = graphQLStory.getFeedback();
        if (feedback == null) {
            this.logger.reportError(TAG, StringFormatter.concat("Story feedback is null: ", graphQLStory.getId()));
            return StoryAttachmentHolder.create(graphQLStory);
        }
        FeedbackMutator feedbackMutator = (FeedbackMutator) ServiceLocator.get(0, 9860, this.scopedProvider);
        if (feedback == null) {
            updatedFeedback = null;
        } else {
            // The feedback copy gets FeedbackMutator's clock time in long field 1 and the flag in
            // boolean field 13. The story's long field 1 then takes the feedback's created time.
            GQLTypeModelMBuilderShapeCommon feedbackUpdater = GQLTypeModelMBuilderShapeCommon.fromFeedback(feedback);
            feedbackUpdater.setLongField(feedbackMutator.clock.now(), 1);
            feedbackUpdater.setBooleanField(z, 13);
            updatedFeedback = feedbackUpdater.buildFeedback();
        }
        GQLTypeModelMBuilderShapeCommon storyUpdater = GQLTypeModelMBuilderShapeCommon.fromStory(graphQLStory);
        storyUpdater.setFeedback(updatedFeedback);
        storyUpdater.setLongField(updatedFeedback.getCreatedTime(), 1);
        return replaceStory(storyUpdater.buildStory(), storyAttachmentHolder);
    }

    /**
     * Has two modes. If the holder belongs to a story set, the old story is swapped inside the
     * set's story list and a holder for the rebuilt set, attached to the new story, is returned.
     * Otherwise the new story is carried up the holder's parent chain, and each parent story is
     * rebuilt to point at its updated child.
     */
    public final StoryAttachmentHolder replaceStory(GraphQLStory graphQLStory, StoryAttachmentHolder storyAttachmentHolder) {
        GraphQLStorySet graphQLStorySet = StereoMetadataUtil.getStorySet(storyAttachmentHolder);
        if (graphQLStorySet != null) {
            GraphQLStory oldStory = (GraphQLStory) storyAttachmentHolder.node;
            ImmutableList storyList = replaceStoryInList(StorySetHelper.getStoryList(graphQLStorySet), graphQLStory, oldStory);
            GQLTypeModelWTreeShape1S0000000 headerTree;
            if (graphQLStorySet == null || (headerTree = graphQLStorySet.getHeaderTree()) == null) {
                // A set without a header tree gets an empty one, so the story list can still be
                // written into it.
                headerTree = new GQLTypeModelMBuilderShape0S0000000(-1720816587, null).buildTree(58);
            }
            GQLTypeModelMBuilderShape0S0000000 headerUpdater = GQLTypeModelMBuilderShape0S0000000.fromTree(headerTree, 19);
            headerUpdater.setListField(StoryFeedbackHelper.copyStoryModels(storyList), 14);
            GQLTypeModelWTreeShape1S0000000 updatedHeader = headerUpdater.buildTree(58);
            GQLTypeModelMBuilderShapeCommon storySetUpdater = GQLTypeModelMBuilderShapeCommon.fromStorySet(graphQLStorySet);
            storySetUpdater.setNestedModel(updatedHeader, 0);
            // The rebuilt set takes the new story's fetch time in long field 1.
            storySetUpdater.setLongField(graphQLStory.getFetchTimeMs(), 1);
            return StoryAttachmentHolder.create(storySetUpdater.buildStorySet()).attachTo(graphQLStory);
        }
        // previousStory holds the child as it was before the update, so the next parent can be
        // searched for it.
        GraphQLStory previousStory = (GraphQLStory) storyAttachmentHolder.node;
        ImmutableList parents = storyAttachmentHolder.getParentChain();
        ImmutableList.Builder builder = ImmutableList.builder();
        int i = 0;
        GraphQLStory childStory = graphQLStory;
        // Rebuild each parent story so that it points at its updated child.
        while (i < parents.size() && parents.get(i) instanceof GraphQLStory) {
            GraphQLStory parentStory = (GraphQLStory) parents.get(i);
            GraphQLStory updatedParent = parentStory;
            GQLTypeModelMBuilderShapeCommon storyUpdater = null;
            if (parentStory == null) {
                updatedParent = null;
            } else if (childStory != previousStory) {
                TreeJNI sharedStory = parentStory.getSharedStory();
                // A parent that shares the old child, by reference or deep equality, gets the new
                // child written into that field.
                if (sharedStory != null && (sharedStory == previousStory || sharedStory.isDeepEqual(previousStory))) {
                    storyUpdater = GQLTypeModelMBuilderShapeCommon.fromStory(parentStory);
                    storyUpdater.setField(-1842344294, childStory);
                } else if (!StoryAttachments.getSubstories(parentStory).getListField(259).isEmpty()) {
                    ImmutableList substories = replaceStoryInList(StoryAttachments.getSubstories(parentStory).getListField(259), childStory, previousStory);
                    // Identity comparison works because replaceStoryInList returns its input
                    // instance when no cache id matches.
                    if (substories != StoryAttachments.getSubstories(parentStory).getListField(259)) {
                        storyUpdater = GQLTypeModelMBuilderShapeCommon.fromStory(parentStory);
                        GQLTypeModelMBuilderShape0S0000000 substoriesUpdater = GQLTypeModelMBuilderShape0S0000000.fromTree(StoryAttachments.getSubstories(parentStory), 20);
                        substoriesUpdater.setListField(substories, 14);
                        storyUpdater.setNestedModel(substoriesUpdater.buildTree(60), 1);
                    }
                }
                // When neither match is found, the original parent is kept. The next level then
                // sees childStory equal to previousStory and leaves the rest of the chain alone. A
                // null parent has the same effect.
                if (storyUpdater == null) {
                    this.logger.report("CORRUPT_CACHED_FEED_STORY", "invalid parent pointer");
                } else {
                    // Each rebuilt parent takes its child's fetch time in long field 1.
                    storyUpdater.setLongField(childStory.getFetchTimeMs(), 1);
                    updatedParent = storyUpdater.buildStory();
                }
            }
            childStory = updatedParent;
            builder.add(updatedParent);
            i++;
            previousStory = parentStory;
        }
        // Copies the remaining entries unchanged, starting at the first one that is not a
        // GraphQLStory.
        for (; i < parents.size(); i++) {
            if (i >= parents.size()) {
                this.logger.reportError(TAG, StringFormatter.join("Index out of bounds exception in mutateParentStoryHierarchy, index: ", i, " size of list: ", parents.size()));
                break;
            }
            builder.add(parents.get(i));
        }
        // Clears the new story's cached layout before returning a holder built from it and the
        // rebuilt parent list.
        StereoLayoutMapper.clearCachedLayout(graphQLStory, null);
        return StoryAttachmentHolder.createWithParents(graphQLStory, builder.build());
    }

    /**
     * The profile attachment must exist, or checkNotNull throws. true asks for OUTGOING_REQUEST
     * and false for CAN_REQUEST. The status is only written into nodes whose type name is "User".
     * The story is always rebuilt, stamped and passed to replaceStory, even when the status
     * already matched. The result is the feed unit taken from the returned holder.
     */
    public final FeedUnit setFriendshipStatus(StoryAttachmentHolder storyAttachmentHolder, boolean z) {
        Preconditions.checkNotNull(StoryAttachmentUtil2.getProfileAttachment((GraphQLStory) storyAttachmentHolder.node));
        GraphQLStoryAttachment attachment = StoryAttachmentUtil2.getProfileAttachment((GraphQLStory) storyAttachmentHolder.node);
        GraphQLFriendshipStatus graphQLFriendshipStatus = z ? GraphQLFriendshipStatus.OUTGOING_REQUEST : GraphQLFriendshipStatus.CAN_REQUEST;
        GraphQLNode node = attachment.getNode();
        if (node.getFriendshipStatus() != graphQLFriendshipStatus) {
            GraphQLNode updatedNode = node;
            if ("User".equals(((TreeJNI) node).getTypeName())) {
                GQLTypeModelMBuilderShape0S0000000 nodeUpdater = GQLTypeModelMBuilderShape0S0000000.fromNode(node);
                nodeUpdater.setField(-617021961, graphQLFriendshipStatus);
                updatedNode = nodeUpdater.buildNode();
            }
            GQLTypeModelMBuilderShapeCommon attachmentUpdater = GQLTypeModelMBuilderShapeCommon.fromStoryAttachment(attachment);
            attachmentUpdater.setNode(updatedNode);
            attachment = attachmentUpdater.buildStoryAttachment();
        }
        ImmutableList attachments = ((GraphQLStory) storyAttachmentHolder.node).getAttachments();
        GQLTypeModelMBuilderShapeCommon storyUpdater = GQLTypeModelMBuilderShapeCommon.fromStory((GraphQLStory) storyAttachmentHolder.node);
        storyUpdater.setStoryList(AttachmentListUtil.replaceAttachment(attachments, attachment), 3);
        storyUpdater.setLongField(this.clock.now(), 1);
        return StereoMetadataUtil.getFeedUnit(replaceStory(storyUpdater.buildStory(), storyAttachmentHolder));
    }

    /**
     * All three arguments must be non-null. When the event's status differs, the attachment node
     * is updated only if the attachment's styles include EVENT. Action links naming an event with
     * the same short name receive the updated event. The story is stamped even when nothing
     * changed, and it is returned without replaceStory.
     */
    public final GraphQLStory updateEventGuestStatus(GraphQLEvent graphQLEvent, GraphQLStory graphQLStory, GraphQLStoryAttachment graphQLStoryAttachment, GraphQLEventGuestStatus graphQLEventGuestStatus) {
        Preconditions.checkNotNull(graphQLEvent);
        Preconditions.checkNotNull(graphQLStoryAttachment);
        Preconditions.checkNotNull(graphQLStory);
        if (graphQLEvent.getGuestStatus() != graphQLEventGuestStatus) {
            GQLTypeModelMBuilderShapeCommon attachmentUpdater = GQLTypeModelMBuilderShapeCommon.fromStoryAttachment(graphQLStoryAttachment);
            if (!Collections.disjoint(graphQLStoryAttachment.getStyles(), ImmutableList.of(GraphQLStoryAttachmentStyle.EVENT))) {
                GQLTypeModelMBuilderShape0S0000000 nodeUpdater = GQLTypeModelMBuilderShape0S0000000.fromNode(graphQLStoryAttachment.getNode());
                nodeUpdater.setField(1143112006, graphQLEventGuestStatus);
                attachmentUpdater.setNode(nodeUpdater.buildNode());
            }
            GQLTypeModelMBuilderShape0S0000000 eventUpdater = GQLTypeModelMBuilderShape0S0000000.from(graphQLEvent);
            eventUpdater.setField(1143112006, graphQLEventGuestStatus);
            attachmentUpdater.setStoryList(replaceEventInLinks(graphQLStoryAttachment.getActionLinks(), eventUpdater.buildEvent()), 0);
            graphQLStoryAttachment = attachmentUpdater.buildStoryAttachment();
        }
        ImmutableList replaceAttachment = AttachmentListUtil.replaceAttachment(graphQLStory.getAttachments(), graphQLStoryAttachment);
        GQLTypeModelMBuilderShapeCommon storyUpdater = GQLTypeModelMBuilderShapeCommon.fromStory(graphQLStory);
        storyUpdater.setStoryList(replaceAttachment, 3);
        storyUpdater.setLongField(this.clock.now(), 1);
        return storyUpdater.buildStory();
    }

    /**
     * Same steps as updateEventGuestStatus, applied to the watch status field instead of the guest
     * status.
     */
    public final GraphQLStory updateEventWatchStatus(GraphQLEvent graphQLEvent, GraphQLStory graphQLStory, GraphQLStoryAttachment graphQLStoryAttachment, GraphQLEventWatchStatus graphQLEventWatchStatus) {
        Preconditions.checkNotNull(graphQLEvent);
        Preconditions.checkNotNull(graphQLStoryAttachment);
        Preconditions.checkNotNull(graphQLStory);
        if (graphQLEvent.getWatchStatus() != graphQLEventWatchStatus) {
            GQLTypeModelMBuilderShapeCommon attachmentUpdater = GQLTypeModelMBuilderShapeCommon.fromStoryAttachment(graphQLStoryAttachment);
            if (!Collections.disjoint(graphQLStoryAttachment.getStyles(), ImmutableList.of(GraphQLStoryAttachmentStyle.EVENT))) {
                GQLTypeModelMBuilderShape0S0000000 nodeUpdater = GQLTypeModelMBuilderShape0S0000000.fromNode(graphQLStoryAttachment.getNode());
                nodeUpdater.setField(1255634543, graphQLEventWatchStatus);
                attachmentUpdater.setNode(nodeUpdater.buildNode());
            }
            GQLTypeModelMBuilderShape0S0000000 watchStatusUpdater = GQLTypeModelMBuilderShape0S0000000.from(graphQLEvent);
            watchStatusUpdater.setField(1255634543, graphQLEventWatchStatus);
            attachmentUpdater.setStoryList(replaceEventInLinks(graphQLStoryAttachment.getActionLinks(), watchStatusUpdater.buildEvent()), 0);
            graphQLStoryAttachment = attachmentUpdater.buildStoryAttachment();
        }
        ImmutableList replaceAttachment = AttachmentListUtil.replaceAttachment(graphQLStory.getAttachments(), graphQLStoryAttachment);
        GQLTypeModelMBuilderShapeCommon storyUpdater = GQLTypeModelMBuilderShapeCommon.fromStory(graphQLStory);
        storyUpdater.setStoryList(replaceAttachment, 3);
        storyUpdater.setLongField(this.clock.now(), 1);
        return storyUpdater.buildStory();
    }

    /**
     * Rebuilds the story with only its long field 1 set to the clock time. It does not call
     * replaceStory.
     */
    public final GraphQLStory refreshStoryTimestamp(GraphQLStory graphQLStory) {
        GQLTypeModelMBuilderShapeCommon storyUpdater = GQLTypeModelMBuilderShapeCommon.fromStory(graphQLStory);
        storyUpdater.setLongField(this.clock.now(), 1);
        return storyUpdater.buildStory();
    }
}
