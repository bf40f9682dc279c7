/*
 * Handles results for LiveWatchEventsSubscription. It walks two nested tree models to a list of
 * events and turns each event's comment author into a WatchEventModel, with a wave flag when the
 * comment's experiments include WAVE. The models go straight to the owner's listener. Unlike the
 * BaseProcessCallback handlers, it takes no lock, does no cancellation check and does not update
 * completion flags. A null at any level drops the result silently. A failure is only logged, and
 * the listener is not told.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoViewerCommentExperiments;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.LinkedList;

public final class LiveWatchEventsCallback implements ResultCallback {
    public final LiveWatchEventsSubscription owner;

    public LiveWatchEventsCallback(LiveWatchEventsSubscription liveWatchEventsSubscription) {
        this.owner = liveWatchEventsSubscription;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null) {
            GSTModelShape1S0000000 root = (GSTModelShape1S0000000) ((GraphQLResultWrapper) graphQLResult).data;
            if (root != null) {
                Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                GSTModelShape1S0000000 parentNode = (GSTModelShape1S0000000) ((TreeModel) root).getTreeModel(112202875, modelClass, -1127790440);
                if (parentNode != null) {
                    GSTModelShape1S0000000 childNode = (GSTModelShape1S0000000) ((TreeModel) parentNode).getTreeModel(-718104886, modelClass, -1608726740);
                    if (childNode != null) {
                        ImmutableList events = childNode.A8g(113);
                        LinkedList linkedList = new LinkedList();
                        Iterator it = events.iterator();
                        while (it.hasNext()) {
                            GSTModelShape1S0000000 event = (GSTModelShape1S0000000) it.next();
                            // Read from the owner on each event, so every model carries the target
                            // id current at that moment.
                            String targetId = this.owner.targetId;
                            GSTModelShape1S0000000 commentNode = event.A8S(15);
                            CommentAuthorParser author = CommentAuthorParser.parse(commentNode);
                            WatchEventModel model;
                            // Events whose author cannot be parsed produce no model and are left
                            // out.
                            if (author == null) {
                                model = null;
                            } else {
                                boolean hasWave = false;
                                ImmutableList experiments = commentNode.A8g(237);
                                // hasWave is true only when the experiments list is present and
                                // contains WAVE.
                                if (experiments != null && experiments.contains(GraphQLLiveVideoViewerCommentExperiments.WAVE)) {
                                    hasWave = true;
                                }
                                model = WatchEventModel.create(author, hasWave, targetId);
                            }
                            if (model != null) {
                                // Inserting at index 0 reverses the order: events e1, e2 become
                                // models for e2, e1.
                                linkedList.add(0, model);
                            }
                        }
                        LiveCueListener listener = this.owner.callback;
                        if (listener != null) {
                            // The first-completion flag is always false here, because this path
                            // does not track completion.
                            listener.onEvent(LiveEventType.LIVE_WATCH_EVENT, linkedList, this.owner.feedbackId, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only logs the exception under the LiveWatchEventsLiveQuery tag; the listener gets no error
     * callback.
     */
    @Override
    public final void onFailure(Throwable th) {
        ((ErrorReporter) ServiceLocator.get(0, 16967, this.owner.serviceContext)).logException(StringFormatter.format("LiveWatchEventsLiveQuery", "_graphFailure"), "Failed to get live watch events.", th);
    }
}
