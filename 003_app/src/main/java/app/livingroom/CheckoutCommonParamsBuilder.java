package app.livingroom;

import com.facebook.payments.checkout.model.CheckoutCommonParamsCore;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableSet;

import org.json.JSONObject;

/**
 * Collects what a checkout screen shows and asks for before CheckoutCommonParams fixes it.
 */
public final class CheckoutCommonParamsBuilder {
    public final CheckoutCommonParamsCore core;
    /** The entries the checkout offers, as ActionType. */
    public final ImmutableSet actionTypes;
    public ImmutableSet<ContactInfoType> contactInfoTypes = ImmutableSet.of();
    public JSONObject paymentInfo;
    public JSONObject extraData;
    public ObjectNode orderInfo;

    public CheckoutCommonParamsBuilder(CheckoutCommonParamsCore core, ImmutableSet actionTypes) {
        this.core = core;
        this.actionTypes = actionTypes;
    }
}
