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
    private final ParticipationState participationState;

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
        if (!(o instanceof PayoutInfo)) {
            return false;
        }
        PayoutInfo other = (PayoutInfo) o;
        return ArgumentChecks.equal(totalPayoutAmount, other.totalPayoutAmount)
                && questionCount == other.questionCount
                && playerCount == other.playerCount
                && winnerCount == other.winnerCount
                && ArgumentChecks.equal(userPayoutAmount, other.userPayoutAmount)
                && isWinner == other.isWinner
                && ArgumentChecks.equal(paymentOnboardingUrl, other.paymentOnboardingUrl)
                && ArgumentChecks.equal(shareGameUrl, other.shareGameUrl)
                && getParticipationState() == other.getParticipationState();
    }

    @Override
    public final int hashCode() {
        int result = ArgumentChecks.hash(1, totalPayoutAmount);
        result = result * 31 + questionCount;
        result = result * 31 + playerCount;
        result = result * 31 + winnerCount;
        result = ArgumentChecks.hash(result, userPayoutAmount);
        result = ArgumentChecks.hashBoolean(result, isWinner);
        result = ArgumentChecks.hash(result, paymentOnboardingUrl);
        result = ArgumentChecks.hash(result, shareGameUrl);
        return ArgumentChecks.hash(result, getParticipationState());
    }
}
