/*
 * Carries one payments form field's settings, either from a FormFieldAttributesBuilder or through
 * a Parcel. The parcel holds the three enums by their names, then the placeholder, the value and
 * maxLength, and the Parcel constructor reads them back in that same order.
 */
package com.facebook.payments.form.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.FormFieldAttributesBuilder;
import app.livingroom.FormFieldOrigin;
import app.livingroom.FormFieldType;
import com.facebook.payments.model.FormFieldProperty;
import com.facebook.redex.PCreatorEBaseShapePaymentsCommon;

/**
 * How one field of a payments form is shown and checked: its kind, placeholder, whether it is
 * required, its longest value and the value entered.
 */
public final class FormFieldAttributes implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapePaymentsCommon(9);

    public final FormFieldOrigin origin;
    public final String placeholder;
    public final FormFieldProperty property;
    public final FormFieldType type;
    public final String value;
    public final int maxLength;

    /**
     * Copies the builder's six values as they are, with no defaults or checks; origin, property
     * and type must be non-null before writeToParcel, which calls name() on each.
     */
    public FormFieldAttributes(FormFieldAttributesBuilder builder) {
        this.origin = builder.origin;
        this.placeholder = builder.placeholder;
        this.property = builder.property;
        this.type = builder.type;
        this.value = builder.value;
        this.maxLength = builder.maxLength;
    }

    public FormFieldAttributes(Parcel parcel) {
        // Each enum is rebuilt with valueOf, so a name that is not a constant of that enum throws
        // IllegalArgumentException; these reads must keep the write order.
        this.origin = FormFieldOrigin.valueOf(parcel.readString());
        this.placeholder = parcel.readString();
        this.property = FormFieldProperty.valueOf(parcel.readString());
        this.type = FormFieldType.valueOf(parcel.readString());
        this.value = parcel.readString();
        this.maxLength = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.origin.name());
        parcel.writeString(this.placeholder);
        parcel.writeString(this.property.name());
        parcel.writeString(this.type.name());
        parcel.writeString(this.value);
        parcel.writeInt(this.maxLength);
    }
}
