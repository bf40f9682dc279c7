package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.payments.shipping.model.ShippingParams;

/**
 * Holds the shipping address screen's title bar, the content below it, the params the screen
 * was launched with, and the listener its navigation goes to.
 */
public final class ShippingController {
    public final InjectorLike injector;
    public ShippingControllerListener listener;
    public ShippingParams params;
    public PaymentsTitleBarView titleBar;
    public ViewGroup contentContainer;

    public ShippingController(InjectorLike injector) {
        this.injector = injector;
    }

    /** Shows the title bar unless the form's decoration hides it; params and title bar must be set. */
    public static void initialize(ShippingController controller) {
        boolean hideTitleBar = controller.params.getCommonParams().paymentsFormDecoratorParams.shouldHideTitleBar;
        controller.titleBar.setVisibility(hideTitleBar ? View.GONE : View.VISIBLE);
    }
}
