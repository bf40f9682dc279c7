/*
 * Applies the base strictly-increasing order check to question lists, as GameBuilder.setQuestions
 * uses it.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class QuestionOrderValidator extends OrderValidator {
    @Override
    public final ImmutableList validateOrder(ImmutableList list) {
        super.validateOrder(list);
        return list;
    }
}
