/*
 * Mutation declaration for "delete_page_faq_question" with "input"; it holds no state beyond what
 * the base constructor sets.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DeleteQuestionMutation extends GraphQLMutationBase {
    public DeleteQuestionMutation() {
        super(GSTModelShape1S0000000.class, -1516458480, 2778508816L, false, 96, "DeleteQuestionMutation", "delete_page_faq_question", "input", 2778508816L);
    }
}
