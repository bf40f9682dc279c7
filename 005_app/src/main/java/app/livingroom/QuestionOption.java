/*
 * Value object for one answer option, filled from an OptionBuilder2. equals and hashCode read the
 * same eight fields, so options that agree on all of them match in hash-based collections.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * An answer option of the question on screen, with its counts and the friends who picked it.
 * Equal by value.
 */
public final class QuestionOption {
    public final String optionId;
    public final String optionText;
    public final int order;
    public final boolean isAnswered;
    public final boolean isPicked;
    public final int voteCount;
    public final int respondentCount;
    public final ImmutableList friendRespondents;

    /**
     * Fields are taken from the builder as they stand; friendRespondents keeps the builder's list
     * reference.
     */
    public QuestionOption(OptionBuilder2 builder) {
        this.optionId = builder.optionId;
        this.optionText = builder.optionText;
        this.order = builder.order;
        this.isAnswered = builder.isAnswered;
        this.isPicked = builder.isPicked;
        this.voteCount = builder.voteCount;
        this.respondentCount = builder.respondentCount;
        this.friendRespondents = builder.friendRespondents;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionOption)) {
            return false;
        }
        QuestionOption other = (QuestionOption) o;
        // The id, text and friend list go through ArgumentChecks.equal, while order, the counts
        // and both flags compare with ==.
        return ArgumentChecks.equal(optionId, other.optionId)
                && ArgumentChecks.equal(optionText, other.optionText)
                && order == other.order
                && isAnswered == other.isAnswered
                && isPicked == other.isPicked
                && voteCount == other.voteCount
                && respondentCount == other.respondentCount
                && ArgumentChecks.equal(friendRespondents, other.friendRespondents);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, starting from 1, with a multiply-by-31
        // step for each int, so equal options get equal hashes.
        int result = ArgumentChecks.hash(1, optionId);
        result = ArgumentChecks.hash(result, optionText);
        result = result * 31 + order;
        result = ArgumentChecks.hashBoolean(result, isAnswered);
        result = ArgumentChecks.hashBoolean(result, isPicked);
        result = result * 31 + voteCount;
        result = result * 31 + respondentCount;
        return ArgumentChecks.hash(result, friendRespondents);
    }
}
