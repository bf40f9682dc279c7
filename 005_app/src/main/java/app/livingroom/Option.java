/*
 * Immutable answer option for a question, built from an OptionBuilder. It implements Ordered so
 * question option lists can be sorted and order-checked. Equality and hash cover all eight fields,
 * so two options with the same id but different vote counts are unequal.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class Option implements Ordered {
    public final int respondentCount;
    public final String optionId;
    public final ImmutableList initialFriendRespondents;
    public final boolean isPicked;
    public final boolean isAnswered;
    public final int order;
    public final String optionText;
    public final int voteCount;

    /**
     * The id, initialFriendRespondents and text go through ArgumentChecks.checkNotNull; the
     * numeric and boolean fields are copied as they are.
     */
    public Option(OptionBuilder builder) {
        this.respondentCount = builder.respondentCount;
        String id = builder.optionId;
        ArgumentChecks.checkNotNull(id, "id");
        this.optionId = id;
        ImmutableList respondents = builder.initialFriendRespondents;
        ArgumentChecks.checkNotNull(respondents, "initialFriendRespondents");
        this.initialFriendRespondents = respondents;
        this.isPicked = builder.isPicked;
        this.isAnswered = builder.isAnswered;
        this.order = builder.order;
        String text = builder.optionText;
        ArgumentChecks.checkNotNull(text, "text");
        this.optionText = text;
        this.voteCount = builder.voteCount;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if(this == other) {
            isEqual = true;
        } else if(other instanceof Option) {
            Option that = (Option) other;
            if(this.respondentCount == that.respondentCount && ArgumentChecks.equal(this.optionId, that.optionId) && ArgumentChecks.equal(this.initialFriendRespondents, that.initialFriendRespondents) && this.isPicked == that.isPicked && this.isAnswered == that.isAnswered && this.order == that.order && ArgumentChecks.equal(this.optionText, that.optionText) && this.voteCount == that.voteCount) {
                isEqual = true;
            } else {
                isEqual = false;
            }
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    @Override
    public final int hashCode() {
        // Seeds with 31 * 1 + respondentCount, for example 33 for two respondents, then folds each
        // field in equals order. Ints are added as result * 31 + value, and booleans go through
        // hashBoolean.
        int result = 31 + this.respondentCount;
        result = ArgumentChecks.hash(result, this.optionId);
        result = ArgumentChecks.hash(result, this.initialFriendRespondents);
        result = ArgumentChecks.hashBoolean(result, this.isPicked);
        result = ArgumentChecks.hashBoolean(result, this.isAnswered);
        result = result * 31 + this.order;
        result = ArgumentChecks.hash(result, this.optionText);
        result = result * 31 + this.voteCount;
        return result;
    }
}
