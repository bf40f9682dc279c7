/*
 * Sets up the checkout screen's title bar from the decorator params: its style, its navigation
 * icon style, and a navigation click that acts like the back key of the activity showing the bar.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.payments.decorator.PaymentsDecoratorParams;

/**
 * Dresses the checkout screen as its decorator params ask: the title bar's style and navigation
 * button, which backs out of the screen's activity.
 */
public final class CheckoutDecorator {
    public final InjectorLike injector;

    public CheckoutDecorator(InjectorLike injector) {
        this.injector = injector;
    }

    public final void applyDecorator(ViewGroup root, PaymentsDecoratorParams decorator, int themeResId, PaymentsTitleBarView titleBar, CountdownController2 countdownController, boolean newFlow) {
        titleBar.init(root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context may wrap the activity, so the loop unwraps base contexts
                // until it reaches an Activity or a context that is not a wrapper.
                Context context = v.getContext();
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // When no activity is found, the click does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            }
        }, decorator.paymentsTitleBarStyle, decorator.paymentsDecoratorAnimation.mTitleBarNavIconStyle);
    }
}
