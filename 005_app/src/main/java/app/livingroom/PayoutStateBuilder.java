package app.livingroom;

import java.util.HashSet;
import java.util.Set;

public final class PayoutStateBuilder {
    public Integer status;
    public String totalPayoutAmount;
    public int questionCount;
    public int playerCount;
    public int winnerCount;
    public String userPayoutAmount;
    public boolean isWinner;
    public String paymentOnboardingUrl;
    public String shareGameUrl;
    public Set<String> explicitlySetFields;

    public PayoutStateBuilder() {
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
        this.explicitlySetFields = new HashSet<>(state.explicitlySetFields);
    }
}
