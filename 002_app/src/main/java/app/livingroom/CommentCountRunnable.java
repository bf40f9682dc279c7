/*
 * Processes one count-subscription result on the subscriber's executor. It reads the feedback node
 * and its count node out of the result tree, then checks that the feedback id is still in
 * countSubscriptions. Only then does it post a CommentCountEvent on the event bus and pass the new
 * count to the comment listener, if one is set. A null result or any missing node makes the run a
 * no-op.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.Map;

public final class CommentCountRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedback.comments.events.manager.FeedbackGraphQLSubscriber$6$1";
    public final GSTModelShape1S0000000 result;
    public final CommentCountSubscriber subscriber;

    public CommentCountRunnable(CommentCountSubscriber commentCountSubscriber, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        this.subscriber = commentCountSubscriber;
        this.result = gSTModelShape1S0000000;
    }

    @Override
    public final void run() {
        if (this.result != null) {
            Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
            GSTModelShape1S0000000 feedbackNode = (GSTModelShape1S0000000) (Object) ((TreeJNI) (Object) this.result).getTree(-191501435, cls, 1646087022);
            if (feedbackNode != null) {
                GSTModelShape1S0000000 countNode = (GSTModelShape1S0000000) (Object) ((TreeJNI) (Object) feedbackNode).getTree(-1002981131, cls, 2109957136);
                if (countNode != null) {
                    String feedbackId = feedbackNode.A8i(231);
                    Map subscriptions = this.subscriber.feedbackSubscriber.countSubscriptions;
                    // removeStale and unsubscribe take ids out of countSubscriptions, so results
                    // that arrive after an id was dropped are ignored here.
                    if (subscriptions.containsKey(feedbackId)) {
                        int intValue = ((TreeJNI) (Object) countNode).getIntValue(-1369528544);
                        // The bus event is always posted before the optional listener call, so bus
                        // consumers see the count first.
                        this.subscriber.feedbackSubscriber.eventBus.post(new CommentCountEvent(feedbackId, intValue));
                        if (this.subscriber.feedbackSubscriber.commentListener != null) {
                            this.subscriber.feedbackSubscriber.commentListener.onCountChanged(intValue);
                        }
                    }
                }
            }
        }
    }
}
