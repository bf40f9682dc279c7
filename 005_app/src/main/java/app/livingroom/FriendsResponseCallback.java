/*
 * Turns each friends-response subscription update into a logged response count and a parsed option
 * list for the subscriber's callback. It walks a nested model from the result root to a question
 * node and that node's responses node. It drops the update unless the question's id matches the
 * subscriber's userId. It then sums the per-option counts, queues that total on the summary logger
 * and hands the parsed options to the callback. The callback is re-read from the subscriber each
 * time, so once unsubscribe clears it, both failures and successes are dropped.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FriendsResponseCallback
implements ResultCallback {
    public final FriendsResponseSubscribeRunnable subscribeRunnable;

    public FriendsResponseCallback(FriendsResponseSubscribeRunnable friendsResponseSubscribeRunnable) {
        this.subscribeRunnable = friendsResponseSubscribeRunnable;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ResultCallback6 resultCallback = this.subscribeRunnable.subscriber.callback;
        if (resultCallback != null) {
            resultCallback.onFailure(throwable);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult)result;
        if (graphQLResult != null) {
            Object value = ((ResultBase)(Object)graphQLResult).value;
            if (value != null) {
                // A null anywhere along the root, question or responses path ends handling
                // silently, with no callback.
                GraphQLModel root = (GSTModelShape1S0000000)value;
                Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                GSTModelShape1S0000000 question = (GSTModelShape1S0000000)root.A4K(3386882, modelClass, -341121868);
                if (question != null) {
                    GSTModelShape1S0000000 responses = (GSTModelShape1S0000000)((GraphQLModel)question).A4K(1437147973, modelClass, 1808956784);
                    if (responses != null && question != null) {
                        String id = question.A8i(231);
                        // Updates for any other id are ignored, and so are updates with a null id.
                        if (id != null && id.equals(this.subscribeRunnable.subscriber.userId)) {
                            // Options whose count node is missing add nothing; for example, counts
                            // of 3, missing and 5 give a total of 8.
                            int total = 0;
                            ImmutableList options = responses.A8g(310);
                            Iterator iterator = ((ImmutableList)options).iterator();
                            while (iterator.hasNext()) {
                                GSTModelShape1S0000000 countNode = ((GSTModelShape1S0000000)iterator.next()).A8R(449);
                                total = countNode != null ? countNode.A4U(22) + total : total;
                            }
                            FriendsResponseSubscriber subscriber = this.subscribeRunnable.subscriber;
                            TriviaGameSummaryLogger triviaGameSummaryLogger = subscriber.summaryLogger;
                            String subscriberId = subscriber.userId;
                            // The total is recorded against the subscriber's userId on the
                            // logger's executor before the callback is told.
                            triviaGameSummaryLogger.executor.execute(new SubmitCountRunnable(triviaGameSummaryLogger, subscriberId, total));
                            ResultCallback6 resultCallback = this.subscribeRunnable.subscriber.callback;
                            if (resultCallback != null) {
                                resultCallback.onSuccess(GemCardUtils.parseQuestionOptions(options));
                            }
                        }
                    }
                }
            }
        }
    }
}
