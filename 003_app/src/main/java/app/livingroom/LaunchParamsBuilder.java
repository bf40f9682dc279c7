package app.livingroom;

import com.facebook.payments.checkout.model.CheckoutLaunchParamsCore;
import com.facebook.payments.checkout.model.PaymentsPriceTableParams;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableSet;

import android.os.Parcelable;

import com.facebook.payments.decorator.PaymentsDecoratorParams;

import org.json.JSONObject;

/**
 * Collects the extras a checkout is launched with before they are frozen into CheckoutLaunchParams.
 */
public final class LaunchParamsBuilder {
    public final CheckoutLaunchParamsCore core;
    public ObjectNode extraData;
    public PaymentsPriceTableParams priceTableParams;
    public JSONObject jsonData;
    public JSONObject jsonExtras;
    /** The actions the checkout offers beside paying, as ActionType. */
    public ImmutableSet actionParams = ImmutableSet.of();
    /** What the checkout sells, handed back to the flow that launched it. */
    public Parcelable model;
    public PaymentsDecoratorParams decoratorParams;

    public LaunchParamsBuilder(CheckoutLaunchParamsCore core) {
        this.core = core;
    }
}
