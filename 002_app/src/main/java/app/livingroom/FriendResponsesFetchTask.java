/*
 * Starts a friend-responses query for one question. It records the question id on the model, gives
 * the request a new random id, cancels whatever the coordinator has pending, then submits the
 * query with that id, the model's results callback and an executor.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape1S0000000_1;

import java.util.concurrent.ExecutorService;

public final class FriendResponsesFetchTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.interactive.gameshow.io.LiveContextFriendResponsesManager$1";
    public final FriendResponsesModel model;
    public final String questionId;

    public FriendResponsesFetchTask(FriendResponsesModel friendResponsesModel, String str) {
        this.model = friendResponsesModel;
        this.questionId = str;
    }

    @Override
    public final void run() {
        FriendResponsesModel friendResponsesModel = this.model;
        String str = this.questionId;
        friendResponsesModel.questionId = str;
        // Assigned before submit, so the id passed there belongs to this run and not to an earlier
        // one.
        friendResponsesModel.requestId = UuidGenerator.generate().toString();
        ((CoordinatorRegistry) ServiceLocator.getService(1, 27416, this.model.injector)).cancelPending();
        GQSQStringShape1S0000000_1 query = new GQSQStringShape1S0000000_1(90);
        query.putString("question_id", this.model.questionId);
        FriendResponsesModel friendResponsesModel2 = this.model;
        ((CoordinatorRegistry) ServiceLocator.getService(1, 27416, friendResponsesModel2.injector)).submit(friendResponsesModel2.requestId, GraphQLRequest.build(query), this.model.getResultsCallback(), (ExecutorService) ServiceLocator.getService(0, 33937, this.model.injector));
    }
}
