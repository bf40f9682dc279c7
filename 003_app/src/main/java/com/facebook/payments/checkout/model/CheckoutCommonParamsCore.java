/*
 * Holds the fixed settings of one checkout flow and carries them across a parcel. A caller starts
 * a builder with newBuilder, or copies an existing instance with builder(core), changes some
 * settings, and passes the builder to the constructor. writeToParcel and the parcel constructor
 * must list the fields in the same order. The products field is neither written nor read, so it is
 * lost across a parcel.
 */
package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CheckoutCommonParamsCoreBuilder;
import app.livingroom.PaymentsFlowConfig;
import app.livingroom.PaymentsProductType;
import com.facebook.payments.checkout.configuration.model.CheckoutEntity;
import com.facebook.payments.contactinfo.model.EmailInfoCheckoutParams;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;
import com.facebook.redex.PCreatorEBaseShapeCheckoutParams;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;

/**
 * The fixed settings of one checkout flow: who is paid for which order, how the screens look, and
 * the logging session they report to.
 */
public final class CheckoutCommonParamsCore implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutParams(3);

    public final CheckoutAnalyticsParams analyticsParams;
    /** Not parcelled: a flow restored from a parcel has none. */
    public final PaymentsFlowConfig flowConfig;
    public final PaymentItemType paymentItemType;
    public final String orderId;
    public final String receiverId;
    public final String sellerId;
    public final String merchantName;
    public final String payButtonText;
    public final boolean customFlowEnabled;
    public final boolean isFree;
    public final int contactSectionTitleResId;
    public final CheckoutEntity checkoutEntity;
    public final PaymentsDecoratorParams decoratorParams;
    public final PaymentsPriceTableParams priceTableParams;
    public final PaymentsCountdownTimerParams countdownTimerParams;
    public final EmailInfoCheckoutParams emailInfoCheckoutParams;
    public final ImmutableSet<String> excludedFields;
    public final PaymentsProductType productType;
    /** The products of the checkout, when its caller gives them here; null until set. */
    public ImmutableList<CheckoutProduct> products;

    public CheckoutCommonParamsCore(CheckoutCommonParamsCoreBuilder builder) {
        this.analyticsParams = builder.analyticsParams;
        this.flowConfig = builder.flowConfig;
        this.paymentItemType = builder.paymentItemType;
        this.orderId = builder.orderId;
        this.receiverId = builder.receiverId;
        this.sellerId = builder.sellerId;
        this.merchantName = builder.merchantName;
        this.payButtonText = builder.payButtonText;
        this.customFlowEnabled = builder.customFlowEnabled;
        this.isFree = builder.isFree;
        this.contactSectionTitleResId = builder.contactSectionTitleResId;
        this.checkoutEntity = builder.checkoutEntity;
        this.decoratorParams = builder.decoratorParams;
        this.priceTableParams = builder.priceTableParams;
        this.countdownTimerParams = builder.countdownTimerParams;
        this.emailInfoCheckoutParams = builder.emailInfoCheckoutParams;
        // copyOf takes a snapshot and drops duplicates, so later changes to the builder's
        // collection don't reach this instance.
        this.excludedFields = ImmutableSet.copyOf(builder.excludedFields);
        this.productType = builder.productType;
    }

    public CheckoutCommonParamsCore(Parcel parcel) {
        // This one loader serves every nested parcelable read below.
        ClassLoader loader = CheckoutCommonParamsCore.class.getClassLoader();
        this.analyticsParams = (CheckoutAnalyticsParams) parcel.readParcelable(loader);
        this.flowConfig = null;
        // The enum travels through Java serialization; a null item type writes and reads back as
        // null.
        this.paymentItemType = (PaymentItemType) parcel.readSerializable();
        this.orderId = parcel.readString();
        this.receiverId = parcel.readString();
        this.sellerId = parcel.readString();
        this.merchantName = parcel.readString();
        this.payButtonText = parcel.readString();
        // Booleans travel as 1 or 0, and any nonzero int reads back as true.
        this.customFlowEnabled = parcel.readInt() != 0;
        this.isFree = parcel.readInt() != 0;
        this.contactSectionTitleResId = parcel.readInt();
        this.checkoutEntity = (CheckoutEntity) parcel.readParcelable(loader);
        this.decoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(loader);
        this.priceTableParams = (PaymentsPriceTableParams) parcel.readParcelable(loader);
        this.countdownTimerParams = (PaymentsCountdownTimerParams) parcel.readParcelable(loader);
        this.emailInfoCheckoutParams = (EmailInfoCheckoutParams) parcel.readParcelable(loader);
        // The set was written as a list and is rebuilt as a set here.
        ArrayList<String> excluded = new ArrayList<>();
        parcel.readStringList(excluded);
        this.excludedFields = ImmutableSet.copyOf(excluded);
        // productType is written last, so it must stay the last read.
        this.productType = (PaymentsProductType) parcel.readSerializable();
    }

    /**
     * Starts a builder with the three settings it is constructed from; the remaining settings are
     * assigned on the builder afterwards.
     */
    public static CheckoutCommonParamsCoreBuilder newBuilder(CheckoutAnalyticsParams analyticsParams, PaymentsFlowConfig flowConfig, PaymentItemType paymentItemType) {
        return new CheckoutCommonParamsCoreBuilder(analyticsParams, flowConfig, paymentItemType);
    }

    /**
     * A builder holding every setting of core, to change some of them in a copy.
     */
    public static CheckoutCommonParamsCoreBuilder builder(CheckoutCommonParamsCore core) {
        // flowConfig is carried over as is, so a copy made from a core restored from a parcel also
        // has a null flowConfig.
        CheckoutCommonParamsCoreBuilder builder = new CheckoutCommonParamsCoreBuilder(core.analyticsParams, core.flowConfig, core.paymentItemType);
        builder.orderId = core.orderId;
        builder.receiverId = core.receiverId;
        builder.sellerId = core.sellerId;
        builder.merchantName = core.merchantName;
        builder.payButtonText = core.payButtonText;
        builder.customFlowEnabled = core.customFlowEnabled;
        builder.isFree = core.isFree;
        builder.contactSectionTitleResId = core.contactSectionTitleResId;
        builder.checkoutEntity = core.checkoutEntity;
        builder.decoratorParams = core.decoratorParams;
        builder.priceTableParams = core.priceTableParams;
        builder.countdownTimerParams = core.countdownTimerParams;
        builder.emailInfoCheckoutParams = core.emailInfoCheckoutParams;
        // addAll adds to whatever the new builder's set already holds rather than replacing it.
        builder.excludedFields.addAll(core.excludedFields);
        builder.productType = core.productType;
        return builder;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order mirrors the parcel constructor field for field; flowConfig and products
        // are skipped.
        parcel.writeParcelable(this.analyticsParams, flags);
        parcel.writeSerializable(this.paymentItemType);
        parcel.writeString(this.orderId);
        parcel.writeString(this.receiverId);
        parcel.writeString(this.sellerId);
        parcel.writeString(this.merchantName);
        parcel.writeString(this.payButtonText);
        parcel.writeInt(this.customFlowEnabled ? 1 : 0);
        parcel.writeInt(this.isFree ? 1 : 0);
        parcel.writeInt(this.contactSectionTitleResId);
        parcel.writeParcelable(this.checkoutEntity, flags);
        parcel.writeParcelable(this.decoratorParams, flags);
        parcel.writeParcelable(this.priceTableParams, flags);
        parcel.writeParcelable(this.countdownTimerParams, flags);
        parcel.writeParcelable(this.emailInfoCheckoutParams, flags);
        // The set is copied to a list because it is written with writeStringList.
        parcel.writeStringList(new ArrayList<>(this.excludedFields));
        parcel.writeSerializable(this.productType);
    }

    /**
     * Neither builder(core) nor the parcel carries products, so a copy or a restored core returns
     * null here even when the original had products.
     */
    public final ImmutableList<CheckoutProduct> getCheckoutProducts() {
        return products;
    }
}
