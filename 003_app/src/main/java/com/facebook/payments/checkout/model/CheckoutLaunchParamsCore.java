/*
 * Describes the core of a checkout launch and moves it across a Parcel. It is filled from a
 * CheckoutCoreBuilder or rebuilt from a parcel. A00 starts that builder with any mode, and
 * newBuilder starts it in SIMPLE mode with a flow config attached. The mode and item type travel
 * as serialized values and the rest as strings, a list and parcelables, in one fixed order shared
 * by writeToParcel and the parcel constructor.
 */
package com.facebook.payments.checkout.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CheckoutCoreBuilder;
import app.livingroom.CheckoutMode;
import app.livingroom.PaymentsFlowConfig;
import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.PCreatorEBaseShapeCheckoutParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * What a checkout is launched with: the kind of payment, who is paid, the products, and the
 * intents broadcast when it succeeds, fails, is cancelled or is done.
 */
public final class CheckoutLaunchParamsCore implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutParams(5);

    public final CheckoutMode checkoutMode;
    public final PaymentItemType paymentItemType;
    public final String receiverId;
    public final String title;
    public final String sessionId;
    public final ImmutableList products;
    public final Intent successIntent;
    public final Intent failureIntent;
    public final Intent cancelIntent;
    public final Intent doneIntent;
    /** Not parcelled: a launch restored from a parcel has none. */
    public final PaymentsFlowConfig flowConfig;
    public final String orderId;
    public final PaymentsCountdownTimerParams countdownTimerParams;

    public CheckoutLaunchParamsCore(CheckoutCoreBuilder builder) {
        this.checkoutMode = builder.checkoutMode;
        this.paymentItemType = builder.paymentItemType;
        this.receiverId = builder.receiverId;
        this.title = builder.title;
        this.sessionId = builder.sessionId;
        // A builder that left products null still yields an empty list, so an instance made from a
        // builder never has null products.
        this.products = builder.products == null ? ImmutableList.of() : builder.products;
        this.successIntent = builder.successIntent;
        this.failureIntent = builder.failureIntent;
        this.cancelIntent = builder.cancelIntent;
        this.doneIntent = builder.doneIntent;
        this.flowConfig = builder.flowConfig;
        this.orderId = builder.orderId;
        this.countdownTimerParams = builder.countdownTimerParams;
    }

    public CheckoutLaunchParamsCore(Parcel parcel) {
        ClassLoader loader = CheckoutLaunchParamsCore.class.getClassLoader();
        this.checkoutMode = (CheckoutMode) parcel.readSerializable();
        this.paymentItemType = (PaymentItemType) parcel.readSerializable();
        this.receiverId = parcel.readString();
        this.title = parcel.readString();
        this.sessionId = parcel.readString();
        // readList fills a mutable list first, and ImmutableList.copyOf then copies it; copyOf
        // would reject a null element in the parcelled list.
        ArrayList products = new ArrayList();
        parcel.readList(products, loader);
        this.products = ImmutableList.copyOf(products);
        this.successIntent = (Intent) parcel.readParcelable(loader);
        this.failureIntent = (Intent) parcel.readParcelable(loader);
        this.cancelIntent = (Intent) parcel.readParcelable(loader);
        this.doneIntent = (Intent) parcel.readParcelable(loader);
        this.flowConfig = null;
        this.orderId = parcel.readString();
        this.countdownTimerParams = (PaymentsCountdownTimerParams) parcel.readParcelable(loader);
    }

    /**
     * Starts a builder with the given mode, item type and receiver and no flow config, unlike
     * newBuilder, which fixes the mode to SIMPLE.
     */
    public static CheckoutCoreBuilder A00(CheckoutMode checkoutMode, PaymentItemType paymentItemType, String receiverId) {
        return new CheckoutCoreBuilder(checkoutMode, paymentItemType, receiverId);
    }

    /** A plain checkout of the flow's kind, paid to the receiver. */
    public static CheckoutCoreBuilder newBuilder(PaymentsFlowConfig flowConfig, PaymentItemType paymentItemType, String receiverId) {
        // The flow config is set after construction because the builder constructor takes only
        // mode, item type and receiver.
        CheckoutCoreBuilder builder = new CheckoutCoreBuilder(CheckoutMode.SIMPLE, paymentItemType, receiverId);
        builder.flowConfig = flowConfig;
        return builder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The mode and item type are written as Serializable, matching the readSerializable casts
        // on read. A null string or parcelable among the later fields comes back as null.
        parcel.writeSerializable(this.checkoutMode);
        parcel.writeSerializable(this.paymentItemType);
        parcel.writeString(this.receiverId);
        parcel.writeString(this.title);
        parcel.writeString(this.sessionId);
        parcel.writeList(this.products);
        parcel.writeParcelable(this.successIntent, flags);
        parcel.writeParcelable(this.failureIntent, flags);
        parcel.writeParcelable(this.cancelIntent, flags);
        parcel.writeParcelable(this.doneIntent, flags);
        // orderId follows doneIntent on both sides, so a new field has to go in at the same place
        // in the parcel constructor.
        parcel.writeString(this.orderId);
        parcel.writeParcelable(this.countdownTimerParams, flags);
    }
}
