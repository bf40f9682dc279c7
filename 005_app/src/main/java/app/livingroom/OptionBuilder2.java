/*
 * Mutable holder for a question option's fields, set directly by callers, starting either blank or
 * filled from an existing QuestionOption.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class OptionBuilder2 {
    public String optionId;
    public String optionText;
    public int order;
    public boolean isAnswered;
    public boolean isPicked;
    public int voteCount;
    public int respondentCount;
    public ImmutableList friendRespondents;

    public OptionBuilder2() {
        // Starts with an empty list so a blank builder's friendRespondents is never null; the
        // other fields keep Java defaults.
        this.friendRespondents = ImmutableList.of();
    }

    public OptionBuilder2(QuestionOption option) {
        // Rejects a null option before any field is read.
        ArgumentChecks.checkNotNull(option);
        this.optionId = option.optionId;
        this.optionText = option.optionText;
        this.order = option.order;
        this.isAnswered = option.isAnswered;
        this.isPicked = option.isPicked;
        this.voteCount = option.voteCount;
        this.respondentCount = option.respondentCount;
        this.friendRespondents = option.friendRespondents;
    }
}
