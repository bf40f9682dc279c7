package app.livingroom;

/**
 * Carries the viewer's stage and the payout the server sent with it.
 */
public final class StageUpdateAction extends QuestionStateAction {

    public final StageInfo stage;
    public final PayoutInfo payoutInfo;

    public StageUpdateAction(StageInfo stage, PayoutInfo payoutInfo) {
        this.stage = stage;
        this.payoutInfo = payoutInfo;
    }
}
