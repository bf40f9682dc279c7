package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;

/** An order made ready for checkout: its token, its id on the server and its total as last known. */
public final class CheckoutOrder {
    public final String token;
    public String orderId;
    public CurrencyAmount total;

    public CheckoutOrder(String token) {
        this.token = token;
    }
}
