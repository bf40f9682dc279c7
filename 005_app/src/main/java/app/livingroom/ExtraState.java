/*
 * An immutable value object filled once from a PayoutStateBuilder. Its three Integer fields
 * status, mode and eligibility count only when their name is in explicitlySetFields, and their
 * getters return VisibilityState2.ZERO otherwise. equals and hashCode both go through those
 * getters, so the stored value of an unmarked field never affects comparison or hashing, and the
 * two methods stay consistent.
 */
package app.livingroom;

import java.util.Collections;
import java.util.Set;

/**
 * The payout shown when a game ends: the prize totals, how many played and won, what the viewer
 * won, and the links to get paid and to share. The status reads as ZERO until set. It also holds
 * the viewer's results: how the results show (mode), their text and subtitle, the questions
 * answered, the lives, bonus and points left, and the viewer's eligibility; mode and eligibility
 * read as ZERO until set.
 */
public final class ExtraState {
    public final Integer status;
    public final String totalPayoutAmount;
    public final int questionCount;
    public final int playerCount;
    public final int winnerCount;
    public final String userPayoutAmount;
    public final boolean isWinner;
    public final String paymentOnboardingUrl;
    public final String shareGameUrl;
    public final Integer mode;
    public final String text;
    public final String subtitle;
    public final int answered;
    public final int lives;
    public final int bonus;
    public final int points;
    public final Integer eligibility;
    /**
     * Names of the fields the builder marked as set; only "status", "mode" and "eligibility" are
     * looked up in it.
     */
    public final Set<String> explicitlySetFields;

    public ExtraState(PayoutStateBuilder builder) {
        this.status = builder.status;
        this.totalPayoutAmount = builder.totalPayoutAmount;
        this.questionCount = builder.questionCount;
        this.playerCount = builder.playerCount;
        this.winnerCount = builder.winnerCount;
        this.userPayoutAmount = builder.userPayoutAmount;
        this.isWinner = builder.isWinner;
        this.paymentOnboardingUrl = builder.paymentOnboardingUrl;
        this.shareGameUrl = builder.shareGameUrl;
        this.mode = builder.mode;
        this.text = builder.text;
        this.subtitle = builder.subtitle;
        this.answered = builder.answered;
        this.lives = builder.lives;
        this.bonus = builder.bonus;
        this.points = builder.points;
        this.eligibility = builder.eligibility;
        // Wrapped as a read-only view of the builder's set, so callers cannot add or remove names
        // through this object.
        this.explicitlySetFields = Collections.unmodifiableSet(builder.explicitlySetFields);
    }

    public final Integer getStatus() {
        // A status stored by the builder but not marked reads as ZERO; for example, status 2 with
        // an empty set gives ZERO.
        return explicitlySetFields.contains("status") ? status : VisibilityState2.ZERO;
    }

    public final Integer getMode() {
        return explicitlySetFields.contains("mode") ? mode : VisibilityState2.ZERO;
    }

    public final Integer getEligibility() {
        return explicitlySetFields.contains("eligibility") ? eligibility : VisibilityState2.ZERO;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtraState)) {
            return false;
        }
        ExtraState other = (ExtraState) o;
        // Status, mode and eligibility are compared through their getters, so two states that
        // differ only in an unmarked one of these are equal. Strings and the other Integers go
        // through ArgumentChecks.equal, and the ints and the boolean through ==.
        return ArgumentChecks.equal(getStatus(), other.getStatus())
                && ArgumentChecks.equal(totalPayoutAmount, other.totalPayoutAmount)
                && questionCount == other.questionCount
                && playerCount == other.playerCount
                && winnerCount == other.winnerCount
                && ArgumentChecks.equal(userPayoutAmount, other.userPayoutAmount)
                && isWinner == other.isWinner
                && ArgumentChecks.equal(paymentOnboardingUrl, other.paymentOnboardingUrl)
                && ArgumentChecks.equal(shareGameUrl, other.shareGameUrl)
                && ArgumentChecks.equal(getMode(), other.getMode())
                && ArgumentChecks.equal(text, other.text)
                && ArgumentChecks.equal(subtitle, other.subtitle)
                && answered == other.answered
                && lives == other.lives
                && bonus == other.bonus
                && points == other.points
                && ArgumentChecks.equal(getEligibility(), other.getEligibility());
    }

    @Override
    public final int hashCode() {
        // Seeds with 1 and folds in the same seventeen values, in the same order that equals
        // compares them, using the getters for the three marked fields, so equal states hash
        // alike.
        int result = ArgumentChecks.hash(1, getStatus());
        result = ArgumentChecks.hash(result, totalPayoutAmount);
        // Each int is mixed in as result * 31 + value with int wraparound; for example, result 7
        // and questionCount 3 give 7 * 31 + 3 = 220.
        result = result * 31 + questionCount;
        result = result * 31 + playerCount;
        result = result * 31 + winnerCount;
        result = ArgumentChecks.hash(result, userPayoutAmount);
        result = ArgumentChecks.hashBoolean(result, isWinner);
        result = ArgumentChecks.hash(result, paymentOnboardingUrl);
        result = ArgumentChecks.hash(result, shareGameUrl);
        result = ArgumentChecks.hash(result, getMode());
        result = ArgumentChecks.hash(result, text);
        result = ArgumentChecks.hash(result, subtitle);
        result = result * 31 + answered;
        result = result * 31 + lives;
        result = result * 31 + bonus;
        result = result * 31 + points;
        return ArgumentChecks.hash(result, getEligibility());
    }
}
