/*
 * Handles a ThreadedCommentsFetcher query while holding the fetcher's lock, and drops the result
 * if the fetcher's current future is null or cancelled. The node A8R(884) becomes the head
 * comment, or its A8R(227) child does when that child is present. Replies are read from the same
 * node through two more levels. The listener receives the head first, then the replies in reverse.
 * A head that fails to parse fails the whole result, while a reply that fails is logged and
 * skipped.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;
import java.util.LinkedList;

public final class ThreadedCommentsCallback extends BaseProcessCallback {
    public final ThreadedCommentsFetcher fetcher;

    public ThreadedCommentsCallback(ThreadedCommentsFetcher threadedCommentsFetcher) {
        this.fetcher = threadedCommentsFetcher;
    }

    @Override
    public final void handleFailure(Throwable th) {
        synchronized (this.fetcher) {
            // A null or cancelled future means the fetch was abandoned, so nothing is logged or
            // sent.
            if (!(this.fetcher.fetchFuture == null || this.fetcher.fetchFuture.isCancelled())) {
                ThreadedCommentsFetcher threadedCommentsFetcher = this.fetcher;
                String targetId = threadedCommentsFetcher.targetId;
                ((ErrorReporter) ServiceLocator.get(1, 16967, threadedCommentsFetcher.serviceHolder)).logException(StringFormatter.format(ThreadedCommentsFetcher.TAG, "_graphFailure"), StringFormatter.format("Failed to get threaded comments for ", targetId == null ? "no target id" : targetId), th);
                this.fetcher.notifyFailure(th);
            }
        }
    }

    @Override
    public final void handleResult(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        synchronized (this.fetcher) {
            if (!(this.fetcher.fetchFuture == null || this.fetcher.fetchFuture.isCancelled())) {
                if (graphQLResult != null) {
                    Object data = ((GraphQLResultWrapper) graphQLResult).data;
                    if (data != null) {
                        GSTModelShape1S0000000 root = (GSTModelShape1S0000000) data;
                        // A missing A8R(884) node falls through to notifyFailure(null) at the end.
                        if (root.A8R(884) != null) {
                            GSTModelShape1S0000000 topLevelNode = root.A8R(884);
                            GSTModelShape1S0000000 threadNode = topLevelNode.A8R(227);
                            // The A8R(227) child is preferred when present; otherwise the A8R(884)
                            // node itself is converted.
                            CommentItem create = CommentItem.fromComment(ModelConverter.convert(threadNode == null ? topLevelNode : threadNode, GraphQLComment.class, 199770217));
                            // No replies are delivered when the head comment cannot be parsed; the
                            // listener only gets a failure.
                            if (create == null) {
                                ((ErrorReporter) ServiceLocator.get(1, 16967, this.fetcher.serviceHolder)).logError(StringFormatter.format(ThreadedCommentsFetcher.TAG, "_graphFailure"), "Failed to parse top level comment.");
                                this.fetcher.notifyFailure(null);
                                return;
                            }
                            LinkedList linkedList = new LinkedList();
                            GSTModelShape1S0000000 feedbackNode = root.A8R(884);
                            // Same lookup as the head comment, so the replies come from the node
                            // the head was built from.
                            GSTModelShape1S0000000 commentNode = feedbackNode.A8R(227);
                            ImmutableList replies;
                            // Replies hang off the thread node when present, else off the top level node
                            if (commentNode == null) {
                                GSTModelShape1S0000000 repliesNode;
                                GSTModelShape1S0000000 repliesPage;
                                if (feedbackNode != null && (repliesNode = feedbackNode.A8R(1353)) != null && (repliesPage = repliesNode.A8R(1608)) != null) {
                                    // A missing A8R(1353) or A8R(1608) level leaves replies null,
                                    // and only the head is delivered.
                                    replies = repliesPage.A8g(290);
                                } else {
                                    replies = null;
                                }
                            } else {
                                GSTModelShape1S0000000 repliesNode = commentNode.A8R(1353);
                                GSTModelShape1S0000000 repliesPage;
                                if (repliesNode != null && (repliesPage = repliesNode.A8R(1608)) != null) {
                                    replies = repliesPage.A8g(290);
                                } else {
                                    replies = null;
                                }
                            }
                            if (replies != null) {
                                Iterator it = replies.iterator();
                                while (it.hasNext()) {
                                    CommentItem reply = CommentItem.fromComment(ModelConverter.convert(it.next(), GraphQLComment.class, 199770217));
                                    // A single bad reply is logged and skipped; the rest are still
                                    // delivered.
                                    if (reply == null) {
                                        ((ErrorReporter) ServiceLocator.get(1, 16967, this.fetcher.serviceHolder)).logError(StringFormatter.format(ThreadedCommentsFetcher.TAG, "_graphFailure"), "Failed to parse reply comment.");
                                    } else {
                                        // addFirst reverses the replies: r1, r2, r3 become r3, r2,
                                        // r1.
                                        linkedList.addFirst(reply);
                                    }
                                }
                            }
                            // Added last at the front, so the final list is head, r3, r2, r1.
                            linkedList.addFirst(create);
                            this.fetcher.notifySuccess(linkedList);
                            return;
                        }
                    }
                }
                // Reached when the result, its data or the A8R(884) node is null.
                this.fetcher.notifyFailure(null);
            }
        }
    }
}
