/*
 * Mutable holder of payout values (status, amounts, counts, winner flag, links, texts, scores and
 * eligibility) plus a set naming the fields that were explicitly set. It starts either empty or as
 * a field-by-field copy of an ExtraState.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

public final class PayoutStateBuilder {
    /**
     * Boxed, so it can hold null, unlike the int fields, which default to 0.
     */
    public Integer status;
    public String totalPayoutAmount;
    public int questionCount;
    public int playerCount;
    public int winnerCount;
    public String userPayoutAmount;
    public boolean isWinner;
    public String paymentOnboardingUrl;
    public String shareGameUrl;
    public Integer mode;
    public String text;
    public String subtitle;
    public int answered;
    public int lives;
    public int bonus;
    public int points;
    public Integer eligibility;
    public Set<String> explicitlySetFields;

    public PayoutStateBuilder() {
        // Starts with no field marked as set, so the presence set is never null after either
        // constructor.
        this.explicitlySetFields = new HashSet<>();
    }

    /** Copies the stored fields and a fresh presence set. */
    public PayoutStateBuilder(ExtraState state) {
        ArgumentChecks.checkNotNull(state);
        this.status = state.status;
        this.totalPayoutAmount = state.totalPayoutAmount;
        this.questionCount = state.questionCount;
        this.playerCount = state.playerCount;
        this.winnerCount = state.winnerCount;
        this.userPayoutAmount = state.userPayoutAmount;
        this.isWinner = state.isWinner;
        this.paymentOnboardingUrl = state.paymentOnboardingUrl;
        this.shareGameUrl = state.shareGameUrl;
        this.mode = state.mode;
        this.text = state.text;
        this.subtitle = state.subtitle;
        this.answered = state.answered;
        this.lives = state.lives;
        this.bonus = state.bonus;
        this.points = state.points;
        this.eligibility = state.eligibility;
        // A new set, so marking fields on this builder leaves the source state's set unchanged,
        // and the reverse.
        this.explicitlySetFields = new HashSet<>(state.explicitlySetFields);
    }
}
