/*
 * Mutable product description for checkout. The string fields start empty rather than null, while
 * product, price, subscriptionPeriod and buttonLabel start null.
 */
package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;

public final class CheckoutProductInfo {
    public int quantity;
    public String productId = "";
    public String amount = "";
    public String currency = "";
    public String title = "";
    public Object product;
    public CurrencyAmount price;
    public boolean isSubscription;
    public String subscriptionPeriod;
    public String buttonLabel;
}
