/*
 * Mutable fields for an Option, set directly by callers before the builder is passed to the Option
 * constructor. It can also be seeded from an existing Option to derive a changed copy.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class OptionBuilder {
    public String optionId;
    public ImmutableList initialFriendRespondents;
    public String optionText;
    public int respondentCount;
    public boolean isPicked;
    public boolean isAnswered;
    public int order;
    public int voteCount;

    /**
     * Non-null defaults for id, respondent list and text let an Option be built even when those
     * are never assigned; the int and boolean fields start at 0 and false.
     */
    public OptionBuilder() {
        this.optionId = "";
        this.initialFriendRespondents = EmptyListHolder.EMPTY;
        this.optionText = "";
    }

    public OptionBuilder(Option option) {
        ArgumentChecks.requireNonNull(option);
        if(option instanceof Option) {
            // Copies every field from the given option; voteCount is copied after the branch.
            this.respondentCount = option.respondentCount;
            this.optionId = option.optionId;
            this.initialFriendRespondents = option.initialFriendRespondents;
            this.isPicked = option.isPicked;
            this.isAnswered = option.isAnswered;
            this.order = option.order;
            this.optionText = option.optionText;
        } else {
            this.respondentCount = option.respondentCount;
            this.optionId = option.optionId;
            ArgumentChecks.checkNotNull(this.optionId, "id");
            this.initialFriendRespondents = option.initialFriendRespondents;
            ArgumentChecks.checkNotNull(this.initialFriendRespondents, "initialFriendRespondents");
            this.isPicked = option.isPicked;
            this.isAnswered = option.isAnswered;
            this.order = option.getOrder();
            this.optionText = option.optionText;
            ArgumentChecks.checkNotNull(this.optionText, "text");
        }

        this.voteCount = option.voteCount;
    }
}
