/*
 * Carries the settings a contact info form screen needs: its form style, an optional existing
 * contact entry, decorator and logging params, item type, request code, texts, items and enabled
 * flag. A builder fills it through the checking constructor. It then crosses activity boundaries
 * as a Parcelable: writeToParcel writes it out and the parcel constructor rebuilds it. The parcel
 * constructor must read the fields in exactly the order they were written.
 */
package com.facebook.payments.contactinfo.form;

import app.livingroom.ContactInfoCommonFormParamsBuilder;
import app.livingroom.ContactInfoFormStyle;
import app.livingroom.MediaItemType;
import app.livingroom.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.ContactInfoParcelCreator;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ContactInfoCommonFormParams implements Parcelable {
    /**
     * Android uses this creator to rebuild instances when unparcelling.
     */
    public static final Parcelable.Creator CREATOR = new ContactInfoParcelCreator(0);
    public final ContactInfoFormStyle contactInfoFormStyle;
    public final ContactInfo contactInfo;
    public final PaymentsDecoratorParams paymentsDecoratorParams;
    public final PaymentsFormDecoratorParams paymentsFormDecoratorParams;
    public final PaymentsLoggingSessionData paymentsLoggingSessionData;
    public final PaymentItemType paymentItemType;
    public final String title;
    public final String subtitle;
    /**
     * May be null; it is taken from the builder unchecked, and the parcel reader handles a null
     * marker for it.
     */
    public final ImmutableList items;
    public final int requestCode;
    public final boolean enabled;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The field order here is the wire format. The parcel constructor reads the same eleven
        // values in the same sequence, so adding or reordering a field means changing both methods
        // together, or every later field is read from the wrong position.
        ParcelUtil.writeEnum(parcel, this.contactInfoFormStyle);
        parcel.writeParcelable(this.contactInfo, i);
        parcel.writeParcelable(this.paymentsDecoratorParams, i);
        parcel.writeParcelable(this.paymentsFormDecoratorParams, i);
        parcel.writeParcelable(this.paymentsLoggingSessionData, i);
        ParcelUtil.writeEnum(parcel, this.paymentItemType);
        parcel.writeInt(this.requestCode);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        ParcelUtil.writeNullableList(parcel, this.items);
        ParcelUtil.writeBoolean(parcel, this.enabled);
    }

    /**
     * Rejects a missing form style or item type with NullPointerException, and a contact entry of
     * another style with IllegalArgumentException. Example: style EMAIL with an EmailContactInfo
     * passes, since EMAIL maps to ContactInfoFormStyle.EMAIL, while a NameContactInfo fails.
     */
    public ContactInfoCommonFormParams(ContactInfoCommonFormParamsBuilder builder) {
        ContactInfoFormStyle formStyle = builder.contactInfoFormStyle;
        Preconditions.checkNotNull(formStyle);
        this.contactInfoFormStyle = formStyle;
        this.contactInfo = builder.contactInfo;
        if (this.contactInfo != null) {
            ContactInfo info = this.contactInfo;
            // The contact info must belong to the form's style.
            Preconditions.checkArgument(info.getContactInfoType().mContactInfoFormStyle == this.contactInfoFormStyle);
        }
        // firstNonNull keeps the builder value when it is set, so only absent decorator params are
        // replaced; the form decorator defaults to MediaItemType.NONE.
        this.paymentsDecoratorParams = MoreObjects.firstNonNull(builder.paymentsDecoratorParams, PaymentsDecoratorParams.createDefault());
        this.paymentsFormDecoratorParams = MoreObjects.firstNonNull(builder.paymentsFormDecoratorParams, PaymentsFormDecoratorParams.create(MediaItemType.NONE));
        // Logging data, request code, texts, items and the enabled flag are taken as given, with
        // no checks.
        this.paymentsLoggingSessionData = builder.paymentsLoggingSessionData;
        PaymentItemType itemType = builder.paymentItemType;
        Preconditions.checkNotNull(itemType);
        this.paymentItemType = itemType;
        this.requestCode = builder.requestCode;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.items = builder.items;
        this.enabled = builder.enabled;
    }

    /**
     * Runs none of the builder constructor's checks or defaults; it restores the values as
     * written. Each readParcelable uses the expected type's class loader so the nested Parcelable
     * classes can be found.
     */
    public ContactInfoCommonFormParams(Parcel parcel) {
        this.contactInfoFormStyle = (ContactInfoFormStyle) ParcelUtil.readEnum(parcel, ContactInfoFormStyle.class);
        this.contactInfo = (ContactInfo) parcel.readParcelable(ContactInfo.class.getClassLoader());
        this.paymentsDecoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(PaymentsDecoratorParams.class.getClassLoader());
        this.paymentsFormDecoratorParams = (PaymentsFormDecoratorParams) parcel.readParcelable(PaymentsFormDecoratorParams.class.getClassLoader());
        this.paymentsLoggingSessionData = (PaymentsLoggingSessionData) parcel.readParcelable(PaymentsLoggingSessionData.class.getClassLoader());
        this.paymentItemType = (PaymentItemType) ParcelUtil.readEnum(parcel, PaymentItemType.class);
        // requestCode sits between the item type and the title because writeToParcel puts it
        // there, not in field-declaration order.
        this.requestCode = parcel.readInt();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        // A zero flag marks a null list.
        this.items = parcel.readInt() == 0 ? null : ParcelUtil.readImmutableList(parcel);
        this.enabled = ParcelUtil.readBoolean(parcel);
    }
}
