package app.livingroom;

import com.facebook.payments.checkout.model.CheckoutProduct;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

/** Amounts of a checkout. */
public final class CheckoutAmountUtil {
    /**
     * The sum of the checkout's products, each its price times its quantity, in the first
     * product's currency; null for a checkout without products.
     */
    public static CurrencyAmount getTotalAmount(SimpleCheckoutData data) {
        ImmutableList<CheckoutProduct> products = data.getCheckoutCommonParams().getProducts();
        if (products == null || products.isEmpty()) {
            return null;
        }
        BigDecimal total = BigDecimal.ZERO;
        for (CheckoutProduct product : products) {
            total = total.add(new BigDecimal(product.amount).multiply(BigDecimal.valueOf(product.quantity)));
        }
        return new CurrencyAmount(products.get(0).currency, total);
    }
}
