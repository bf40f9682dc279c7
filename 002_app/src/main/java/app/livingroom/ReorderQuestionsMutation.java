/*
 * Stateless mutation declaration that passes "ReorderQuestions" twice, plus "input", to the base
 * constructor.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ReorderQuestionsMutation extends GraphQLMutationBase {
    public ReorderQuestionsMutation() {
        super(GSTModelShape1S0000000.class, 1349013835, 1349013835L, false, 96, "ReorderQuestions", "ReorderQuestions", "input", 1349013835L);
    }
}
