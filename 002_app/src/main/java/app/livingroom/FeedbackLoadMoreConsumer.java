/*
 * Merges a page of comments from a FeedbackLoadEvent into the session's current feedback. It
 * builds a new feedback from the merged list, the total comment count and updated page info, and
 * hands it to the session's feedbackConsumer. The direction decides the merge: PREPEND puts the
 * loaded comments ahead of the existing ones, while any other direction keeps the existing order
 * and replaces or appends. Afterwards the event's data holder is updated with the loaded page
 * itself. If the load-more logger has an open marker, that marker is annotated with the merged
 * comment count. The session must already hold feedback.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeedbackLoadMoreConsumer implements EventSubscriber8 {
    public final FeedbackSession session;

    public FeedbackLoadMoreConsumer(FeedbackSession feedbackSession) {
        this.session = feedbackSession;
    }

    @Override
    public final void onEvent(Object obj) {
        FeedbackLoadEvent feedbackLoadEvent = (FeedbackLoadEvent) obj;
        FeedbackValueHolder viewCallbacks = this.session.viewCallbacks;
        GraphQLFeedback currentFeedback = this.session.feedback;
        GraphQLFeedback graphQLFeedback = ((FeedbackEventPayload) feedbackLoadEvent).feedback;
        Integer num = feedbackLoadEvent.direction;
        // The merge needs existing feedback; a null one throws here before anything is applied.
        Preconditions.checkNotNull(currentFeedback);
        List comments;
        GQLTypeModelMBuilderShape0S0000000 pageInfoBuilder;
        ArrayList mergedComments;
        // The direction is compared by reference, so it must be the very Integer object held in
        // VisibilityState.PREPEND.
        if (num == VisibilityState.PREPEND) {
            // An absent or empty page keeps the current comment list unchanged; only the page info
            // can still change.
            if (graphQLFeedback == null || StoryFeedbackHelper.getLoadedCommentCount(graphQLFeedback) == 0) {
                comments = StoryFeedbackHelper.getComments(currentFeedback);
            } else {
                // New comments first, then the existing ones not already present
                UnmodifiableIterator newComments = ((ImmutableList) StoryFeedbackHelper.getComments(graphQLFeedback)).iterator();
                mergedComments = ListFactory.newArrayList();
                comments = mergedComments;
                Iterators.addAll(comments, newComments);
                Iterator it = ((ImmutableList) StoryFeedbackHelper.getComments(currentFeedback)).iterator();
                while (it.hasNext()) {
                    GraphQLComment graphQLComment = (GraphQLComment) it.next();
                    // Duplicates are found through equals, so an existing comment equal to a
                    // loaded one is dropped and the loaded copy keeps its place. Example: existing
                    // [a,b,c] and loaded [d,b] give [d,b,a,c].
                    if (!mergedComments.contains(graphQLComment)) {
                        mergedComments.add(mergedComments.size(), graphQLComment);
                    }
                }
            }
            // Page info starts from the current feedback's, or from an empty one when there is
            // none, so fields the page does not set are kept.
            pageInfoBuilder = StoryFeedbackHelper.getPageInfo(currentFeedback) == null ? GraphQLPageInfo.A00() : GQLTypeModelMBuilderShape0S0000000.A07(StoryFeedbackHelper.getPageInfo(currentFeedback));
            if (StoryFeedbackHelper.getPageInfo(graphQLFeedback) != null) {
                // A prepend copies only the two values read by AHQ and AHS from the loaded page's
                // info; the append branch copies the ones read by AHP and AHR instead.
                pageInfoBuilder.A2X(StoryFeedbackHelper.getPageInfo(graphQLFeedback).AHQ(), 47);
                pageInfoBuilder.A2a(StoryFeedbackHelper.getPageInfo(graphQLFeedback).AHS(), 6);
            }
        } else {
            if (graphQLFeedback == null || StoryFeedbackHelper.getLoadedCommentCount(graphQLFeedback) == 0) {
                comments = StoryFeedbackHelper.getComments(currentFeedback);
            } else {
                // Existing comments first; loaded ones replace equal entries or are appended
                UnmodifiableIterator existingComments = ((ImmutableList) StoryFeedbackHelper.getComments(currentFeedback)).iterator();
                mergedComments = ListFactory.newArrayList();
                comments = mergedComments;
                Iterators.addAll(comments, existingComments);
                Iterator it2 = ((ImmutableList) StoryFeedbackHelper.getComments(graphQLFeedback)).iterator();
                while (it2.hasNext()) {
                    GraphQLComment graphQLComment2 = (GraphQLComment) it2.next();
                    if (mergedComments.contains(graphQLComment2)) {
                        // An equal comment is replaced in place, keeping its position but taking
                        // the loaded content. Example: existing [a,b,c] and loaded [b2,d], where
                        // b2 equals b, give [a,b2,c,d].
                        mergedComments.set(mergedComments.indexOf(graphQLComment2), graphQLComment2);
                    } else {
                        mergedComments.add(mergedComments.size(), graphQLComment2);
                    }
                }
            }
            pageInfoBuilder = StoryFeedbackHelper.getPageInfo(currentFeedback) == null ? GraphQLPageInfo.A00() : GQLTypeModelMBuilderShape0S0000000.A07(StoryFeedbackHelper.getPageInfo(currentFeedback));
            if (StoryFeedbackHelper.getPageInfo(graphQLFeedback) != null) {
                pageInfoBuilder.A2X(StoryFeedbackHelper.getPageInfo(graphQLFeedback).AHP(), 15);
                pageInfoBuilder.A2a(StoryFeedbackHelper.getPageInfo(graphQLFeedback).AHR(), 5);
            }
        }
        // With no loaded feedback, the rebuilt feedback is based on the current one, including its
        // total comment count.
        if (graphQLFeedback == null) {
            graphQLFeedback = currentFeedback;
        }
        // The total comment count comes from the loaded feedback when present, not from the size
        // of the merged list.
        GraphQLFeedback updatedFeedback = FeedbackMutator.buildFeedback(GQLTypeModelMBuilderShapeCommon.A01(graphQLFeedback), comments, StoryFeedbackHelper.getTotalCommentCount(graphQLFeedback), pageInfoBuilder.A0w());
        // The session applies the merged feedback before the data holder is touched.
        this.session.feedbackConsumer.apply(updatedFeedback);
        FeedbackDataHolder feedbackDataHolder = feedbackLoadEvent.dataHolder;
        // The holder is given the event's own feedback and direction, not the merged result.
        feedbackDataHolder.update(((FeedbackEventPayload) feedbackLoadEvent).feedback, num);
        Integer num2 = num;
        GraphQLFeedback graphQLFeedback2 = ((FeedbackEventPayload) feedbackLoadEvent).feedback;
        // An APPEND direction replaces the holder's feedback with the loaded page. Every other
        // direction stores a copy filtered by the holder's filter state and order.
        if (num2 == VisibilityState.APPEND) {
            feedbackDataHolder.setFeedback(graphQLFeedback2);
        } else if (num2 == num2) {
            feedbackDataHolder.setFilteredFeedback(FeedbackFilter.filter(graphQLFeedback2, feedbackDataHolder.filterState, feedbackDataHolder.filterOrder));
        }
        LoadMoreCommentsLogger loadMoreLogger = this.session.loadMoreLogger;
        // The logged total is the size of the merged list. For a prepend, that covers both the
        // loaded and the existing comments.
        int size = StoryFeedbackHelper.getComments(updatedFeedback).size();
        PerformanceMarker marker = loadMoreLogger.marker;
        // Annotation happens only while the logger holds an open marker.
        if (marker != null) {
            marker.annotate("UfiLoadMoreCommentsTotalComments", Integer.toString(size));
            loadMoreLogger.marker.annotate(StringPool.get(874), true);
        }
        FeedbackValueHolder viewCallbacksAfterUpdate = this.session.viewCallbacks;
    }
}
