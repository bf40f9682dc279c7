package app.livingroom;

import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/** Tells whether checkout selections differ from the ones last sent. */
public final class CheckoutComparator {
    /** Whether both lists hold options with the same ids in the same order; two nulls are the same. */
    public static boolean isSameOptions(ImmutableList current, ImmutableList stored) {
        if (current == null || stored == null) {
            return current == stored;
        }
        if (current.size() != stored.size()) {
            return false;
        }
        for (int i = 0; i < current.size(); i++) {
            if (!Objects.equal(((CheckoutOption) current.get(i)).id, ((CheckoutOption) stored.get(i)).id)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the payment method differs, by id and type, from the one stored. */
    public static boolean hasPaymentMethodChanged(PaymentMethod current, PaymentMethod stored) {
        if (current == null || stored == null) {
            return current != stored;
        }
        return !Objects.equal(current.getId(), stored.getId()) || current.getPaymentMethodType() != stored.getPaymentMethodType();
    }
}
