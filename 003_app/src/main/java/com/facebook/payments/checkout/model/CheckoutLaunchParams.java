/*
 * Bundles everything needed to launch a checkout and carries it across a Parcel. An instance is
 * filled once from a LaunchParamsBuilder or rebuilt from a parcel. writeToParcel must emit fields
 * in exactly the order the parcel constructor reads them: core, price table, the three JSON values
 * as text, the action names, the model, then the decorator params. JSON trees travel as strings
 * and are parsed again on read, and actions travel as their names.
 */
package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ActionType;
import app.livingroom.LaunchParamsBuilder;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.redex.PCreatorEBaseShapeCheckoutParams;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableSet;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A checkout to launch: its core settings, the price table to show, and the extra data sent with
 * the order, both as a JSON tree and as JSON objects.
 */
public final class CheckoutLaunchParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutParams(4);

    public final CheckoutLaunchParamsCore core;
    public final ObjectNode extraData;
    public final PaymentsPriceTableParams priceTableParams;
    public final JSONObject jsonData;
    public final JSONObject jsonExtras;
    /** The actions the checkout offers beside paying, as ActionType. */
    public final ImmutableSet actionParams;
    public final Parcelable model;
    public final PaymentsDecoratorParams decoratorParams;

    public CheckoutLaunchParams(LaunchParamsBuilder builder) {
        this.core = builder.core;
        this.extraData = builder.extraData;
        this.priceTableParams = builder.priceTableParams;
        this.jsonData = builder.jsonData;
        this.jsonExtras = builder.jsonExtras;
        this.actionParams = builder.actionParams;
        this.model = builder.model;
        this.decoratorParams = builder.decoratorParams;
    }

    public CheckoutLaunchParams(Parcel parcel) {
        ClassLoader loader = CheckoutLaunchParams.class.getClassLoader();
        this.core = (CheckoutLaunchParamsCore) parcel.readParcelable(loader);
        this.priceTableParams = (PaymentsPriceTableParams) parcel.readParcelable(loader);
        try {
            String extra = parcel.readString();
            // A null string stands for a null tree. Otherwise the text is parsed back and cast to
            // ObjectNode, which holds because writeToParcel writes the text of an ObjectNode.
            this.extraData = extra == null ? null : (ObjectNode) new ObjectMapper().readTree(extra);
            String data = parcel.readString();
            this.jsonData = data == null ? null : new JSONObject(data);
            String extras = parcel.readString();
            this.jsonExtras = extras == null ? null : new JSONObject(extras);
        } catch (IOException | JSONException e) {
            // Jackson's IOException and org.json's JSONException are both turned into one
            // unchecked error, so a bad parcel fails the whole read instead of leaving a field
            // half set.
            throw new IllegalStateException("Unreadable checkout launch data", e);
        }
        ImmutableSet.Builder actions = ImmutableSet.builder();
        // Each stored name is mapped back through ActionType.valueOf, so a name with no matching
        // constant throws; an empty list gives an empty set.
        for (String action : parcel.createStringArrayList()) {
            actions.add(ActionType.valueOf(action));
        }
        this.actionParams = actions.build();
        this.model = parcel.readParcelable(loader);
        this.decoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.core, flags);
        parcel.writeParcelable(this.priceTableParams, flags);
        parcel.writeString(this.extraData == null ? null : this.extraData.toString());
        parcel.writeString(this.jsonData == null ? null : this.jsonData.toString());
        parcel.writeString(this.jsonExtras == null ? null : this.jsonExtras.toString());
        // The set is flattened to a list of names because the parcel carries strings, not the
        // action objects; for example, a set of two actions becomes a two-string list.
        ArrayList<String> actions = new ArrayList<>();
        for (Object action : this.actionParams) {
            actions.add(((ActionType) action).name());
        }
        parcel.writeStringList(actions);
        parcel.writeParcelable(this.model, flags);
        parcel.writeParcelable(this.decoratorParams, flags);
    }
}
