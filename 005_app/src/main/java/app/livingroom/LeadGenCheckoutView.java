/*
 * Shows the checkout product from a form's state as a title above a price line, or clears both
 * lines when the state has no product.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Takes the footer's place on a form's checkout page: it shows the product the form sells and its
 * price, per period for a subscription.
 */
public final class LeadGenCheckoutView extends LinearLayout {
    private final TextView titleView;
    private final TextView priceView;

    public LeadGenCheckoutView(Context context) {
        this(context, null);
    }

    public LeadGenCheckoutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        this.titleView = new TextView(context);
        this.priceView = new TextView(context);
        addView(this.titleView);
        addView(this.priceView);
    }

    public final void setupView(FormState formState) {
        CheckoutProductInfo product = formState.getCheckoutProduct();
        // Clearing both texts keeps a reused view from showing the previous product.
        if (product == null) {
            titleView.setText(null);
            priceView.setText(null);
            return;
        }
        titleView.setText(product.title);
        // The price object wins when present; otherwise the product's own amount and currency are
        // used. For example, 9.99 and USD give "9.99 USD".
        String price = product.price != null ? product.price.amount.toPlainString() + " " + product.price.currency : product.amount + " " + product.currency;
        // With period "month", the example above becomes "9.99 USD / month". A subscription with
        // an empty period shows the bare price.
        if (product.isSubscription && !TextUtils.isEmpty(product.subscriptionPeriod)) {
            price = price + " / " + product.subscriptionPeriod;
        }
        priceView.setText(price);
    }
}
