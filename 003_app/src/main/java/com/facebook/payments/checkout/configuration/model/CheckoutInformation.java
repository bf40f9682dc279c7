/*
 * Holds a checkout's ordered list of section types and one optional settings object per known
 * section, and moves them through a parcel. The Parcel constructor reads the type list as a count
 * followed by one name per type, then seven nested sections in a fixed order. writeToParcel writes
 * the same layout, so any added field must go into both methods at the same position.
 * shippingAddressScreen is not written to the parcel; it is set from the shipping address section
 * on read.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.redex.PCreatorEBaseShape68S0000000_68;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * The sections a server-configured checkout shows, in order, with the settings of each section it
 * has. A section the checkout lacks is null.
 */
public final class CheckoutInformation implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape68S0000000_68(9);

    public final ImmutableList<GraphQLPaymentCheckoutScreenComponentType> screenComponentTypes;
    public final ContactInformationScreenComponent contactInformationScreenComponent;
    public final CouponCodeScreenComponent couponCodeScreenComponent;
    public final EmailOptInScreenComponent emailOptInScreenComponent;
    public final FreeTrialScreenComponent freeTrialScreenComponent;
    public final PaymentCredentialsScreenComponent paymentMethodsScreenComponent;
    public final ShippingAddressScreenComponent shippingAddressScreenComponent;
    public final ShippingOptionsScreenComponent deliveryOptionsScreenComponent;
    /** The shipping address screen under the name the checkout navigation reads it by. */
    public final ShippingAddressScreenComponent shippingAddressScreen;

    public CheckoutInformation(Parcel parcel) {
        // The list is rebuilt in the order it was written, so the section order survives. For
        // example, a count of 2 followed by two names yields a two-entry list in that order.
        ArrayList<GraphQLPaymentCheckoutScreenComponentType> types = new ArrayList<>();
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            // Each type is read back from the string writeToParcel wrote with name(), so every
            // type's name must resolve through valueOf on the reading side.
            types.add(GraphQLPaymentCheckoutScreenComponentType.valueOf(parcel.readString()));
        }
        this.screenComponentTypes = ImmutableList.copyOf(types);
        // One loader is used for every section below. A section written as null reads back as
        // null, which is how a section the checkout lacks travels.
        ClassLoader loader = CheckoutInformation.class.getClassLoader();
        this.contactInformationScreenComponent = (ContactInformationScreenComponent) parcel.readParcelable(loader);
        this.couponCodeScreenComponent = (CouponCodeScreenComponent) parcel.readParcelable(loader);
        this.emailOptInScreenComponent = (EmailOptInScreenComponent) parcel.readParcelable(loader);
        this.freeTrialScreenComponent = (FreeTrialScreenComponent) parcel.readParcelable(loader);
        this.paymentMethodsScreenComponent = (PaymentCredentialsScreenComponent) parcel.readParcelable(loader);
        this.shippingAddressScreenComponent = (ShippingAddressScreenComponent) parcel.readParcelable(loader);
        this.deliveryOptionsScreenComponent = (ShippingOptionsScreenComponent) parcel.readParcelable(loader);
        // Must run after the shipping address section is read; both fields then refer to the same
        // object.
        this.shippingAddressScreen = this.shippingAddressScreenComponent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The count goes first so the reader knows how many names follow.
        parcel.writeInt(this.screenComponentTypes.size());
        for (GraphQLPaymentCheckoutScreenComponentType type : this.screenComponentTypes) {
            parcel.writeString(type.name());
        }
        parcel.writeParcelable(this.contactInformationScreenComponent, flags);
        parcel.writeParcelable(this.couponCodeScreenComponent, flags);
        parcel.writeParcelable(this.emailOptInScreenComponent, flags);
        parcel.writeParcelable(this.freeTrialScreenComponent, flags);
        parcel.writeParcelable(this.paymentMethodsScreenComponent, flags);
        parcel.writeParcelable(this.shippingAddressScreenComponent, flags);
        parcel.writeParcelable(this.deliveryOptionsScreenComponent, flags);
    }
}
