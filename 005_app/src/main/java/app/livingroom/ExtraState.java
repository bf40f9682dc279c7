package app.livingroom;

import java.util.Collections;
import java.util.Set;

/**
 * The payout shown when a game ends: the prize totals, how many played and won, what the viewer
 * won, and the links to get paid and to share. The status reads as ZERO until set.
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
        this.explicitlySetFields = Collections.unmodifiableSet(builder.explicitlySetFields);
    }

    public final Integer getStatus() {
        return explicitlySetFields.contains("status") ? status : VisibilityState2.ZERO;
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
        return ArgumentChecks.equal(getStatus(), other.getStatus())
                && ArgumentChecks.equal(totalPayoutAmount, other.totalPayoutAmount)
                && questionCount == other.questionCount
                && playerCount == other.playerCount
                && winnerCount == other.winnerCount
                && ArgumentChecks.equal(userPayoutAmount, other.userPayoutAmount)
                && isWinner == other.isWinner
                && ArgumentChecks.equal(paymentOnboardingUrl, other.paymentOnboardingUrl)
                && ArgumentChecks.equal(shareGameUrl, other.shareGameUrl);
    }

    @Override
    public final int hashCode() {
        int result = ArgumentChecks.hash(1, getStatus());
        result = ArgumentChecks.hash(result, totalPayoutAmount);
        result = result * 31 + questionCount;
        result = result * 31 + playerCount;
        result = result * 31 + winnerCount;
        result = ArgumentChecks.hash(result, userPayoutAmount);
        result = ArgumentChecks.hashBoolean(result, isWinner);
        result = ArgumentChecks.hash(result, paymentOnboardingUrl);
        return ArgumentChecks.hash(result, shareGameUrl);
    }
}
