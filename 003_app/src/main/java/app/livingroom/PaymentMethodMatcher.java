package app.livingroom;

import com.facebook.payments.paymentmethods.model.PaymentMethod;

/** Tells whether the selected payment method differs from the one the session holds. */
public final class PaymentMethodMatcher {
    private PaymentMethodMatcher() {
    }

    /** Compared by id; both null counts as unchanged. */
    public static boolean hasChanged(PaymentMethod selected, PaymentMethod sessionMethod) {
        if (selected == null || sessionMethod == null) {
            return selected != sessionMethod;
        }
        return !StringUtil.equals(selected.getId(), sessionMethod.getId());
    }
}
