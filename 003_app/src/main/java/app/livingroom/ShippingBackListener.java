package app.livingroom;

import android.view.View;

/**
 * Passes a click on the shipping title bar's navigation icon to the controller's listener.
 */
public final class ShippingBackListener implements View.OnClickListener {
    public final ShippingController controller;

    public ShippingBackListener(ShippingController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        this.controller.listener.onNavigationClicked();
    }
}
