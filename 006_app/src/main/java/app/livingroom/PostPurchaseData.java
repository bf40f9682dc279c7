package app.livingroom;

import com.facebook.payments.confirmation.PostPurchaseAction;

/**
 * A confirmation row offering what to do after the purchase: a button titled by the action,
 * which opens the action's uri.
 */
public final class PostPurchaseData implements PaymentsModel {
    public final PostPurchaseAction action;

    public PostPurchaseData(PostPurchaseAction action) {
        this.action = action;
    }

    public final String getButtonText() {
        return this.action.title;
    }

    @Override
    public final PaymentsRowType getState() {
        return PaymentsRowType.POST_PURCHASE;
    }
}
