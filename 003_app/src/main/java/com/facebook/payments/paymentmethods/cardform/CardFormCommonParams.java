/*
 * Carries a card form's launch settings from a CardFormCommonParamsBuilder into the form and
 * across a Parcel. Two enums go in as Serializable, five nested objects as Parcelables and three
 * booleans as ints, in field order, and the Parcel constructor reads them back in that order. Of
 * the ten values, only cardFormStyleParams gets a default.
 */
package com.facebook.payments.paymentmethods.cardform;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CardFormCommonParamsBuilder;
import com.facebook.common.locale.Country;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.FbPaymentCard;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.redex.PaymentHistoryAndCardFormCreator;

/**
 * The launch settings of a card form: its style, what it logs with, the card it edits (null for
 * a new card), the starting country and which fields it shows.
 */
public final class CardFormCommonParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentHistoryAndCardFormCreator(8);

    public final CardFormStyle cardFormStyle;
    public final CardFormAnalyticsParams cardFormAnalyticsParams;
    public final PaymentItemType paymentItemType;
    public final CardFormStyleParams cardFormStyleParams;
    public final NewCreditCardOption newCreditCardOption;
    public final Country country;
    public final FbPaymentCard fbPaymentCard;
    public final boolean hideCountrySelector;
    public final boolean shouldNotSubmitFormOnDoneClick;
    public final boolean showOnlyErroredFields;

    public CardFormCommonParams(CardFormCommonParamsBuilder builder) {
        this.cardFormStyle = builder.cardFormStyle;
        this.cardFormAnalyticsParams = builder.cardFormAnalyticsParams;
        this.paymentItemType = builder.paymentItemType;
        // A builder that leaves the style params null gets a CardFormStyleParams with
        // hideLoadingState false, so after this constructor cardFormStyleParams is never null and
        // readers need not check it.
        this.cardFormStyleParams = builder.cardFormStyleParams == null ? new CardFormStyleParams(false) : builder.cardFormStyleParams;
        this.newCreditCardOption = builder.newCreditCardOption;
        this.country = builder.country;
        this.fbPaymentCard = builder.fbPaymentCard;
        this.hideCountrySelector = builder.hideCountrySelector;
        this.shouldNotSubmitFormOnDoneClick = builder.shouldNotSubmitFormOnDoneClick;
        this.showOnlyErroredFields = builder.showOnlyErroredFields;
    }

    public CardFormCommonParams(Parcel parcel) {
        // readSerializable returns the written enum constant, or null if null was written; the
        // cast needs the value at this position to be a CardFormStyle.
        this.cardFormStyle = (CardFormStyle) parcel.readSerializable();
        this.cardFormAnalyticsParams = (CardFormAnalyticsParams) parcel.readParcelable(CardFormAnalyticsParams.class.getClassLoader());
        this.paymentItemType = (PaymentItemType) parcel.readSerializable();
        this.cardFormStyleParams = (CardFormStyleParams) parcel.readParcelable(CardFormStyleParams.class.getClassLoader());
        this.newCreditCardOption = (NewCreditCardOption) parcel.readParcelable(NewCreditCardOption.class.getClassLoader());
        this.country = (Country) parcel.readParcelable(Country.class.getClassLoader());
        this.fbPaymentCard = (FbPaymentCard) parcel.readParcelable(FbPaymentCard.class.getClassLoader());
        // Any non-zero int reads as true, matching the 1 or 0 that writeToParcel writes for each
        // flag.
        this.hideCountrySelector = parcel.readInt() != 0;
        this.shouldNotSubmitFormOnDoneClick = parcel.readInt() != 0;
        this.showOnlyErroredFields = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order fixes the parcel layout: moving or inserting a write without the same change
        // in the Parcel constructor makes every later read take the wrong value.
        parcel.writeSerializable(this.cardFormStyle);
        parcel.writeParcelable(this.cardFormAnalyticsParams, flags);
        parcel.writeSerializable(this.paymentItemType);
        parcel.writeParcelable(this.cardFormStyleParams, flags);
        parcel.writeParcelable(this.newCreditCardOption, flags);
        parcel.writeParcelable(this.country, flags);
        parcel.writeParcelable(this.fbPaymentCard, flags);
        parcel.writeInt(this.hideCountrySelector ? 1 : 0);
        parcel.writeInt(this.shouldNotSubmitFormOnDoneClick ? 1 : 0);
        parcel.writeInt(this.showOnlyErroredFields ? 1 : 0);
    }
}
