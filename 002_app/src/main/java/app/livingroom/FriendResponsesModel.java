package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Holds the friend responses last fetched for the live question: which question is asked, the
 * request the newest fetch runs under, and what it brought back.
 */
public final class FriendResponsesModel {
    public FriendRespondentsSource source;
    public ScopeSnapshot injector;
    public String questionId;
    public String requestId;

    public FriendResponsesModel(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    /**
     * Keeps the responses of the newest request only and tells the game show of them; a failed
     * fetch leaves the last responses in place.
     */
    public final FutureCallback getResultsCallback() {
        final String expectedRequestId = this.requestId;
        final String expectedQuestionId = this.questionId;
        return new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                if (!expectedRequestId.equals(FriendResponsesModel.this.requestId)) {
                    return;
                }
                Object value = result instanceof GraphQLResult ? ((GraphQLResult) result).value : result;
                if (!(value instanceof TreeJNI)) {
                    return;
                }
                ImmutableList.Builder<FriendRespondent> respondents = ImmutableList.builder();
                for (Object option : ((TreeJNI) value).getTreeList("options".hashCode())) {
                    TreeJNI optionTree = (TreeJNI) option;
                    respondents.add(new FriendRespondent(optionTree.getStringValue("id".hashCode()), optionTree.getTreeList("friend_respondents".hashCode()), optionTree.getIntValue("respondent_count".hashCode())));
                }
                FriendResponsesModel.this.source = new FriendRespondentsSource(expectedQuestionId, respondents.build());
                ((GameshowEventBus) ServiceLocator.getService(1, 33215, FriendResponsesModel.this.injector)).post(new FriendRespondentsAction(FriendResponsesModel.this));
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        };
    }
}
