/*
 * Handles completion of a LiveCommentsFetcher2 query on that fetcher's executor. While holding the
 * fetcher's lock, it first drops the result if the fetcher's current future is null or cancelled.
 * It then walks three nested tree models down to the top-level comments and converts each edge
 * into a CommentItem. A null at any step reports failure with a null throwable instead of a list.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Turns a live comments result into CommentItems and delivers them in reverse response order.
 */
public final class LiveCommentsCallback extends BaseProcessCallback {
    public final LiveCommentsFetcher2 owner;

    public LiveCommentsCallback(LiveCommentsFetcher2 liveCommentsFetcher2) {
        this.owner = liveCommentsFetcher2;
    }

    @Override
    public final void handleFailure(Throwable th) {
        // Same monitor as LiveCommentsFetcher2's synchronized startFetching and
        // BaseEventFetcher.cancelFetch, so the stale check and the notify happen together.
        synchronized (this.owner) {
            // A null or cancelled future means the fetch was abandoned; nothing is sent to the
            // listener.
            if (!(this.owner.pendingFuture == null || this.owner.pendingFuture.isCancelled())) {
                this.owner.notifyFailure(th);
            }
        }
    }

    @Override
    public final void handleResult(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        synchronized (this.owner) {
            if (!(this.owner.pendingFuture == null || this.owner.pendingFuture.isCancelled())) {
                if (graphQLResult != null) {
                    Object data = ((GraphQLResultWrapper) graphQLResult).data;
                    if (data != null) {
                        GSTModelShape1S0000000 root = (GSTModelShape1S0000000) data;
                        Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                        GSTModelShape1S0000000 parentNode = (GSTModelShape1S0000000) ((TreeModel) root).getTreeModel(3386882, modelClass, -929774171);
                        if (parentNode != null) {
                            GSTModelShape1S0000000 childNode = (GSTModelShape1S0000000) ((TreeModel) parentNode).getTreeModel(-191501435, modelClass, 763886343);
                            if (childNode != null) {
                                LiveCommentsFetcher2 fetcher = this.owner;
                                GSTModelShape1S0000000 topLevelComments = (GSTModelShape1S0000000) ((TreeModel) childNode).getTreeModel(-1311285127, modelClass, 1302707750);
                                // A missing comments node is logged as well as reported; through
                                // the notifyFailure override it is also counted by
                                // LiveCommentsFetchLogger.
                                if (topLevelComments == null) {
                                    ((ErrorReporter) ServiceLocator.get(1, 16967, fetcher.serviceHolder)).logError(StringFormatter.format(LiveCommentsFetcher2.TAG, "_parseComments"), "Top level comments were null.");
                                    fetcher.notifyFailure(null);
                                    return;
                                }
                                ImmutableList treeModelList = ((TreeModel) topLevelComments).getTreeModelList(96356950, modelClass, 1806289740);
                                LinkedList linkedList = new LinkedList();
                                Iterator it = treeModelList.iterator();
                                while (it.hasNext()) {
                                    GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) it.next();
                                    Object node = edge.A8h(102);
                                    // Edges with no node, or whose comment does not convert, are
                                    // skipped rather than failing the whole result.
                                    CommentItem create = node == null ? null : CommentItem.fromComment(ModelConverter.convert(node, GraphQLComment.class, 199770217));
                                    if (create != null) {
                                        // addFirst reverses the order: edges a, b, c are delivered
                                        // as c, b, a.
                                        linkedList.addFirst(create);
                                    }
                                }
                                // An empty list still counts as success and sets completed.
                                fetcher.notifySuccess(linkedList);
                                return;
                            }
                        }
                    }
                }
                // Reached when the result, its data, or the parent or child node is null.
                this.owner.notifyFailure(null);
            }
        }
    }
}
