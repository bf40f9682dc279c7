package app.livingroom;

/** Says which boost kinds take their payment method from the payment card; every kind with an objective does. */
public final class PaymentTypeChecker {
    public final boolean isSupported(BoostActionType actionType) {
        return actionType != null;
    }
}
