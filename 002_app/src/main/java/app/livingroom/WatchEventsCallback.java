/*
 * Handles WatchEventsFetcher results while holding the fetcher's lock. A null, cancelled or empty
 * response produces no listener call. The shape of the output depends on the fetcher's completed
 * flag. After an earlier notification, each event becomes its own WatchEventModel, with a wave
 * flag. Before any notification, the parsed authors are grouped into WatchEventModels built with
 * ViewerCommentBuilder. Failures are logged through Logger2 with the target id and then reported.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoViewerCommentExperiments;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class WatchEventsCallback extends BaseProcessCallback {
    public final WatchEventsFetcher owner;

    public WatchEventsCallback(WatchEventsFetcher watchEventsFetcher) {
        this.owner = watchEventsFetcher;
    }

    @Override
    public final void handleFailure(Throwable th) {
        synchronized (this.owner) {
            // A null or cancelled future means the fetch was abandoned; nothing is logged or sent.
            if (!(this.owner.pendingFuture == null || this.owner.pendingFuture.isCancelled())) {
                Logger2.log(WatchEventsFetcher.TAG, th, "Failed to get watch events for %s", new Object[]{this.owner.targetId});
                this.owner.notifyFailure(th);
            }
        }
    }

    @Override
    public final void handleResult(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        synchronized (this.owner) {
            // A null result is dropped here just like a stale one, without calling notifyFailure.
            if (this.owner.pendingFuture != null && !this.owner.pendingFuture.isCancelled() && graphQLResult != null) {
                GSTModelShape1S0000000 root = (GSTModelShape1S0000000) ((GraphQLResultWrapper) graphQLResult).data;
                if (root != null) {
                    GSTModelShape1S0000000 parentNode = root.A8R(1659);
                    if (parentNode != null) {
                        GSTModelShape1S0000000 childNode = parentNode.A8R(724);
                        if (childNode != null) {
                            ImmutableList events = childNode.A8g(114);
                            // A null events list, like any missing level above it, ends without
                            // any listener call.
                            if (events != null) {
                                LinkedList linkedList = new LinkedList();
                                // completed becomes true after any earlier notification since
                                // setTargetId, failures included, so only the first delivered
                                // response uses the grouped form below.
                                if (this.owner.completed) {
                                    Iterator it = events.iterator();
                                    while (it.hasNext()) {
                                        GSTModelShape1S0000000 event = (GSTModelShape1S0000000) it.next();
                                        String targetId = this.owner.targetId;
                                        GSTModelShape1S0000000 commentNode = event.A8R(951);
                                        CommentAuthorParser author = CommentAuthorParser.parse(commentNode);
                                        WatchEventModel model;
                                        // Events whose author cannot be parsed produce no model.
                                        if (author == null) {
                                            model = null;
                                        } else {
                                            boolean hasWave = false;
                                            ImmutableList experiments = commentNode.A8g(237);
                                            if (experiments != null && experiments.contains(GraphQLLiveVideoViewerCommentExperiments.WAVE)) {
                                                hasWave = true;
                                            }
                                            model = WatchEventModel.create(author, hasWave, targetId);
                                        }
                                        if (model != null) {
                                            // Inserting at index 0 reverses the order: events e1,
                                            // e2, e3 become models for e3, e2, e1.
                                            linkedList.add(0, model);
                                        }
                                    }
                                } else {
                                    String str = this.owner.targetId;
                                    ImmutableList.Builder builder = new ImmutableList.Builder();
                                    ImmutableList.Builder builder2 = new ImmutableList.Builder();
                                    Iterator it2 = events.iterator();
                                    while (it2.hasNext()) {
                                        // In this branch authors are only collected in response
                                        // order; there is no wave check.
                                        CommentAuthorParser author = CommentAuthorParser.parse(((GSTModelShape1S0000000) it2.next()).A8R(951));
                                        if (author != null) {
                                            builder2.add(author);
                                        }
                                    }
                                    ArrayList arrayList = new ArrayList();
                                    ImmutableList build = builder.build();
                                    // Only a non-empty group produces a model; kind and isTop are
                                    // left at their defaults of 0 and false.
                                    if (!build.isEmpty()) {
                                        ViewerCommentBuilder commentViewBuilder = new ViewerCommentBuilder();
                                        commentViewBuilder.comments = build;
                                        commentViewBuilder.canReply = true;
                                        commentViewBuilder.isHidden = false;
                                        commentViewBuilder.targetId = str;
                                        commentViewBuilder.isCollapsed = false;
                                        arrayList.add(commentViewBuilder.build());
                                    }
                                    ImmutableList build2 = builder2.build();
                                    // Example: 4 events with 3 parsable authors give one model
                                    // holding those 3 authors; with none parsable, no model is
                                    // built.
                                    if (!build2.isEmpty()) {
                                        ViewerCommentBuilder commentViewBuilder2 = new ViewerCommentBuilder();
                                        commentViewBuilder2.comments = build2;
                                        commentViewBuilder2.canReply = true;
                                        commentViewBuilder2.isHidden = false;
                                        commentViewBuilder2.targetId = str;
                                        commentViewBuilder2.isCollapsed = false;
                                        arrayList.add(commentViewBuilder2.build());
                                    }
                                    linkedList.addAll(arrayList);
                                }
                                // Also called when every event was skipped, so the listener can
                                // receive an empty success, which still sets completed.
                                this.owner.notifySuccess(linkedList);
                            }
                        }
                    }
                }
            }
        }
    }
}
