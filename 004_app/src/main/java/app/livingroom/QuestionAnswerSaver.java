/*
 * Builds a group membership question answer mutation from a question id and an answer list, and
 * sends it through the graph service client passed in.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Sends the answers a person gave to a group's membership question. */
public final class QuestionAnswerSaver {
    public final GraphServiceClient graphService;

    public QuestionAnswerSaver(GraphServiceClient graphService) {
        this.graphService = graphService;
    }

    /**
     * The answers go into the mutation as given; their number, order and contents are not checked
     * here.
     */
    public final void saveAnswers(String questionId, ImmutableList answers) {
        GraphQLQuery2 mutation = new GraphQLQuery2(QuestionAnswerSaver.class, "group_membership_question_answer", "GroupMembershipQuestionAnswerMutation");
        mutation.setParam("question_id", questionId);
        mutation.setParam("answers", answers);
        this.graphService.mutate(GraphQLRequest.newMutationRequest(mutation));
    }
}
