/*
 * Sets up a checkout screen's title bar from the params' decorator: the bar's style and navigation
 * icon style go into init with a click listener, and a non-null merchant name becomes the title.
 * The listener looks up the hosting activity only at click time.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.payments.decorator.PaymentsDecoratorParams;

/**
 * Dresses a checkout screen as its params ask: the title bar's style and navigation button, which
 * backs out of the screen's activity, and the merchant's name as its title.
 */
public final class CheckoutRenderer {
    public final InjectorLike injector;

    public CheckoutRenderer(InjectorLike injector) {
        this.injector = injector;
    }

    public final void render(ViewGroup root, CheckoutParams checkoutParams, PaymentsTitleBarView titleBar, Object bottomSheet, boolean newFlow) {
        CheckoutCommonParams params = checkoutParams.getCommonParams();
        PaymentsDecoratorParams decorator = params.getDecoratorParams();
        titleBar.init(root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // A view's context can be a wrapper, such as a themed one, so base contexts are
                // unwrapped until an Activity or a non-wrapper turns up; an Activity is itself a
                // ContextWrapper, hence the second test.
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // When no activity is found, the click does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            }
        }, decorator.paymentsTitleBarStyle, decorator.paymentsDecoratorAnimation.mTitleBarNavIconStyle);
        if (params.coreParams.merchantName != null) {
            titleBar.setTitle(params.coreParams.merchantName, decorator.paymentsTitleBarStyle);
        }
    }
}
