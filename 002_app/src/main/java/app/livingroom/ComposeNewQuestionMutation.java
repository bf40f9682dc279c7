/*
 * Mutation declaration for "create_page_faq_question" with "input"; all of its configuration is
 * set in the GraphQLMutationBase constructor.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ComposeNewQuestionMutation extends GraphQLMutationBase {
    public ComposeNewQuestionMutation() {
        super(GSTModelShape1S0000000.class, -2121210462, 2173756834L, false, 96, "ComposeNewQuestionMutation", "create_page_faq_question", "input", 2173756834L);
    }
}
