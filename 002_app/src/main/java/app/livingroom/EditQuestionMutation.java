/*
 * Mutation declaration for "edit_page_faq_question" with "input", using the GraphQLMutationBase
 * overload with an extra true flag.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EditQuestionMutation extends GraphQLMutationBase {
    public EditQuestionMutation() {
        super(GSTModelShape1S0000000.class, -1467102182, 2827865114L, false, true, 96, "EditeQuestionMutation", "edit_page_faq_question", "input", 2827865114L);
    }
}
