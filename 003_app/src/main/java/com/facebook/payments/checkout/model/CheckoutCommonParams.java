package com.facebook.payments.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ActionType;
import app.livingroom.CheckoutCommonParamsBuilder;
import app.livingroom.CheckoutFlags;
import app.livingroom.CheckoutApiType;
import app.livingroom.CheckoutField;
import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import app.livingroom.CheckoutComponentType;
import app.livingroom.CheckoutType;
import app.livingroom.PaymentsComponent;
import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;
import com.facebook.redex.PCreatorEBaseShapeCheckoutParams;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

/**
 * What a checkout screen shows and asks for: the flow's fixed settings, the sections it lists,
 * the contact details it collects, and the extra data sent with the order.
 */
public final class CheckoutCommonParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeCheckoutParams(2);

    public final CheckoutCommonParamsCore coreParams;
    public final ImmutableList<CheckoutComponentType> checkoutComponents;
    public final ImmutableSet<ContactInfoType> contactInfoTypes;
    public final ObjectNode extraData;
    /** The server's configuration of the checkout's sections, for checkouts configured that way. */
    public final CheckoutInformation checkoutInformation;
    /** The entries the checkout offers, as ActionType. */
    public final ImmutableSet actionTypes;
    public final JSONObject paymentInfo;
    public final JSONObject extraInfo;
    /** The products bought, their mode and payments component; null where a checkout names none. */
    public ImmutableList<CheckoutProduct> products;
    public String checkoutMode;
    public PaymentsComponent paymentsComponent;
    /** The kind of checkout flow; null for the plain checkout. */
    public CheckoutType checkoutType;
    /** Set once the buyer has entered something not yet sent. */
    public boolean unsavedChanges;
    public int themeResId;
    /** The parts of the checkout screen the purchase asks for, read from its components. */
    public final Features features = new Features();
    /** The checkout options the buyer picks from; none until a builder sets them. */
    public ImmutableList<CheckoutOptionsPurchaseInfoExtension> checkoutOptionsExtensions = ImmutableList.of();
    /** How the checkout is flagged; not flagged until a builder sets it. */
    public CheckoutFlags checkoutFlags = CheckoutFlags.DEFAULT;
    // How a failed charge is shown and what the screen says while one is sent; set by the checkout's owner.
    public boolean hideErrorDialog;
    public boolean dismissOnError;
    public boolean showChargeMessage;
    public String chargeMessage;

    private CheckoutCommonParams(CheckoutCommonParams source, CheckoutCommonParamsCore coreParams) {
        this.coreParams = coreParams;
        this.checkoutComponents = source.checkoutComponents;
        this.contactInfoTypes = source.contactInfoTypes;
        this.extraData = source.extraData;
        this.checkoutInformation = source.checkoutInformation;
        this.actionTypes = source.actionTypes;
        this.paymentInfo = source.paymentInfo;
        this.extraInfo = source.extraInfo;
        this.products = source.products;
        this.checkoutMode = source.checkoutMode;
        this.paymentsComponent = source.paymentsComponent;
        this.checkoutType = source.checkoutType;
        this.unsavedChanges = source.unsavedChanges;
        this.themeResId = source.themeResId;
        this.checkoutOptionsExtensions = source.checkoutOptionsExtensions;
        this.checkoutFlags = source.checkoutFlags;
        this.hideErrorDialog = source.hideErrorDialog;
        this.dismissOnError = source.dismissOnError;
        this.showChargeMessage = source.showChargeMessage;
        this.chargeMessage = source.chargeMessage;
    }

    public CheckoutCommonParams(CheckoutCommonParamsBuilder builder) {
        this.coreParams = builder.core;
        this.checkoutComponents = ImmutableList.of();
        this.contactInfoTypes = builder.contactInfoTypes;
        this.extraData = builder.orderInfo;
        this.checkoutInformation = null;
        this.actionTypes = builder.actionTypes;
        this.paymentInfo = builder.paymentInfo;
        this.extraInfo = builder.extraData;
    }

    public CheckoutCommonParams(Parcel parcel) {
        this.coreParams = (CheckoutCommonParamsCore) parcel.readParcelable(CheckoutCommonParamsCore.class.getClassLoader());
        ArrayList components = new ArrayList();
        parcel.readList(components, CheckoutComponentType.class.getClassLoader());
        this.checkoutComponents = ImmutableList.copyOf(components);
        ArrayList types = new ArrayList();
        parcel.readList(types, ContactInfoType.class.getClassLoader());
        this.contactInfoTypes = ImmutableSet.copyOf(types);
        String json = parcel.readString();
        try {
            this.extraData = json == null ? null : (ObjectNode) new ObjectMapper().readTree(json);
        } catch (IOException e) {
            throw new IllegalStateException("Unreadable checkout extra data", e);
        }
        this.checkoutInformation = (CheckoutInformation) parcel.readParcelable(CheckoutInformation.class.getClassLoader());
        ImmutableSet.Builder actions = ImmutableSet.builder();
        for (String action : parcel.createStringArrayList()) {
            actions.add(ActionType.valueOf(action));
        }
        this.actionTypes = actions.build();
        try {
            String payment = parcel.readString();
            this.paymentInfo = payment == null ? null : new JSONObject(payment);
            String extra = parcel.readString();
            this.extraInfo = extra == null ? null : new JSONObject(extra);
        } catch (JSONException e) {
            throw new IllegalStateException("Unreadable checkout payment data", e);
        }
    }

    /**
     * The same parameters with other fixed settings.
     */
    public final CheckoutCommonParams withParams(CheckoutCommonParamsCore core) {
        return new CheckoutCommonParams(this, core);
    }

    public final boolean usesCheckoutInformation() {
        return this.checkoutInformation != null;
    }

    public final CheckoutInformation getCheckoutInformation() {
        return this.checkoutInformation;
    }

    public final CheckoutAnalyticsParams getAnalyticsParams() {
        return this.coreParams.analyticsParams;
    }

    public final PaymentItemType getPaymentItemType() {
        return this.coreParams.paymentItemType;
    }

    public final CheckoutType getCheckoutType() {
        return this.checkoutType;
    }

    public final boolean hasUnsavedChanges() {
        return this.unsavedChanges;
    }

    /** The theme the checkout's screens take; 0 for the default. */
    public final int getThemeResId() {
        return this.themeResId;
    }

    public final CheckoutAnalyticsParams getLoggingSession() {
        return getAnalyticsParams();
    }

    public final ImmutableList<CheckoutProduct> getProducts() {
        return this.products;
    }

    public final String getOrderId() {
        return this.coreParams.orderId;
    }

    public final String getReceiverId() {
        return this.coreParams.receiverId;
    }

    public final String getSellerId() {
        return this.coreParams.sellerId;
    }

    public final PaymentsDecoratorParams getDecoratorParams() {
        return this.coreParams.decoratorParams;
    }

    public final PaymentsCountdownTimerParams getCountdownParams() {
        return this.coreParams.countdownTimerParams;
    }

    /**
     * The key the checkout's loader, data manager and validator are registered under: one set per
     * kind of item bought.
     */
    public final PaymentItemType getId() {
        return getPaymentItemType();
    }

    /**
     * An order the server already holds can no longer be changed on this screen.
     */
    public final boolean isModifiable() {
        return getOrderId() == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.coreParams, flags);
        parcel.writeList(this.checkoutComponents);
        parcel.writeList(new ArrayList(this.contactInfoTypes));
        parcel.writeString(this.extraData == null ? null : this.extraData.toString());
        parcel.writeParcelable(this.checkoutInformation, flags);
        ArrayList<String> actions = new ArrayList<>();
        for (Object action : this.actionTypes) {
            actions.add(((ActionType) action).name());
        }
        parcel.writeStringList(actions);
        parcel.writeString(this.paymentInfo == null ? null : this.paymentInfo.toString());
        parcel.writeString(this.extraInfo == null ? null : this.extraInfo.toString());
    }

    public final boolean shouldHideErrorDialog() {
        return hideErrorDialog;
    }

    public final boolean shouldDismissOnError() {
        return dismissOnError;
    }

    public final boolean shouldShowChargeMessage() {
        return showChargeMessage;
    }

    public final String getChargeMessage() {
        return chargeMessage;
    }

    public final CheckoutFlags getCheckoutFlags() {
        return checkoutFlags;
    }

    public final ImmutableList<CheckoutProduct> getCheckoutProducts() {
        return getProducts();
    }

    /** The token the checkout's order is kept under: its order id. */
    public final String getOrderToken() {
        return getOrderId();
    }

    public final Settings getSettings() {
        return new Settings(checkoutComponents != null && checkoutComponents.contains(CheckoutComponentType.MAILING_ADDRESS));
    }

    public final ImmutableList<CheckoutOptionsPurchaseInfoExtension> getCheckoutOptionsExtensions() {
        return checkoutOptionsExtensions;
    }

    /** An order on the server is updated through the update-checkout call; a checkout without one has no update call. */
    public final CheckoutApiType getApiType() {
        return getOrderId() != null ? CheckoutApiType.UPDATE_CHECKOUT_API : null;
    }

    /** The checkout's fields, each there when the component of the same name is listed. */
    public final class Features {
        public final boolean contains(CheckoutField field) {
            if (checkoutComponents == null) {
                return false;
            }
            for (CheckoutComponentType component : checkoutComponents) {
                if (component.name().equals(field.name())) {
                    return true;
                }
            }
            return false;
        }
    }

    /** How the checkout is set up: whether the purchase ships. */
    public static final class Settings {
        public final boolean shippingRequired;

        public Settings(boolean shippingRequired) {
            this.shippingRequired = shippingRequired;
        }
    }
}
