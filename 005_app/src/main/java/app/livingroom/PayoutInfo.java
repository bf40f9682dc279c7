/*
 * Holds a game's payout details in one of two shapes. The builder constructor fills only the
 * pre-game fields (share link, prize range, finish time, results link) and zeroes or nulls the
 * payout ones. The full constructor fills the payout fields and zeroes or nulls the pre-game ones.
 * equals and hashCode cover every field and read participation through its getter.
 */
package app.livingroom;

/**
 * What the server says about a finished game's payout, and where the viewer then stands in the
 * game. Equal by value.
 */
public final class PayoutInfo {
    public final String totalPayoutAmount;
    public final int questionCount;
    public final int playerCount;
    public final int winnerCount;
    public final String userPayoutAmount;
    public final boolean isWinner;
    public final String paymentOnboardingUrl;
    public final String shareGameUrl;
    /**
     * Private and may be null; read it through getParticipationState, which turns null into
     * UNKNOWN.
     */
    private final ParticipationState participationState;
    /** The prize range the game announces before it starts. */
    public final int minPrize;
    public final int maxPrize;
    /** When, in video playback time, the game finishes; null when the game does not say. */
    public final Long finishTimeMs;
    /** Where the game's results are shown; null when there is no such page. */
    public final String resultsUrl;

    /** The info a game carries before it is played: its prizes, finish time and links. */
    public PayoutInfo(GameInfoBuilder builder) {
        this.totalPayoutAmount = null;
        this.questionCount = 0;
        this.playerCount = 0;
        this.winnerCount = 0;
        this.userPayoutAmount = null;
        this.isWinner = false;
        this.paymentOnboardingUrl = null;
        this.shareGameUrl = builder.userGameShareUrl;
        // Left null, so getParticipationState reports UNKNOWN for a game that has not been played.
        this.participationState = null;
        this.minPrize = builder.minPrize;
        this.maxPrize = builder.maxPrize;
        this.finishTimeMs = builder.finishTimeMs;
        this.resultsUrl = builder.resultsUrl;
    }

    public PayoutInfo(String totalPayoutAmount, int questionCount, int playerCount, int winnerCount,
            String userPayoutAmount, boolean isWinner, String paymentOnboardingUrl, String shareGameUrl,
            ParticipationState participationState) {
        this.totalPayoutAmount = totalPayoutAmount;
        this.questionCount = questionCount;
        this.playerCount = playerCount;
        this.winnerCount = winnerCount;
        this.userPayoutAmount = userPayoutAmount;
        this.isWinner = isWinner;
        this.paymentOnboardingUrl = paymentOnboardingUrl;
        this.shareGameUrl = shareGameUrl;
        this.participationState = participationState;
        // The prize range, finish time and results link belong to the pre-game shape and are
        // cleared here.
        this.minPrize = 0;
        this.maxPrize = 0;
        this.finishTimeMs = null;
        this.resultsUrl = null;
    }

    /** UNKNOWN when the server did not say. */
    public final ParticipationState getParticipationState() {
        return participationState != null ? participationState : ParticipationState.UNKNOWN;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null.
        if (!(o instanceof PayoutInfo)) {
            return false;
        }
        PayoutInfo other = (PayoutInfo) o;
        // Compares participation through the getter, so an object built with a null state equals
        // one built with UNKNOWN when the other fields match.
        return ArgumentChecks.equal(totalPayoutAmount, other.totalPayoutAmount)
                && questionCount == other.questionCount
                && playerCount == other.playerCount
                && winnerCount == other.winnerCount
                && ArgumentChecks.equal(userPayoutAmount, other.userPayoutAmount)
                && isWinner == other.isWinner
                && ArgumentChecks.equal(paymentOnboardingUrl, other.paymentOnboardingUrl)
                && ArgumentChecks.equal(shareGameUrl, other.shareGameUrl)
                && getParticipationState() == other.getParticipationState()
                && minPrize == other.minPrize
                && maxPrize == other.maxPrize
                && ArgumentChecks.equal(finishTimeMs, other.finishTimeMs)
                && ArgumentChecks.equal(resultsUrl, other.resultsUrl);
    }

    @Override
    public final int hashCode() {
        // Follows the same fields in the same order as equals and hashes participation through the
        // getter too, so the null and UNKNOWN pair above also hashes alike. Each int field is
        // folded in as result times 31 plus the value.
        int result = ArgumentChecks.hash(1, totalPayoutAmount);
        result = result * 31 + questionCount;
        result = result * 31 + playerCount;
        result = result * 31 + winnerCount;
        result = ArgumentChecks.hash(result, userPayoutAmount);
        result = ArgumentChecks.hashBoolean(result, isWinner);
        result = ArgumentChecks.hash(result, paymentOnboardingUrl);
        result = ArgumentChecks.hash(result, shareGameUrl);
        result = ArgumentChecks.hash(result, getParticipationState());
        result = result * 31 + minPrize;
        result = result * 31 + maxPrize;
        result = ArgumentChecks.hash(result, finishTimeMs);
        return ArgumentChecks.hash(result, resultsUrl);
    }
}
