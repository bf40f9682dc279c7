/*
 * Describes one field of an address form: its key, default value, label, hint, required flag,
 * field and value types, selectable items, validation rules and autofill type. Instances come from
 * an AddressFormFieldBuilder or from a Parcel. writeToParcel and the Parcel constructor must visit
 * the fields in the same order, and each nullable field is prefixed by a 0 or 1 presence flag. The
 * select items and validation rules are Parcelables themselves, written one by one inside this
 * field's parcel.
 */
package com.facebook.payments.shipping.model;

import app.livingroom.AddressFormFieldBuilder;
import app.livingroom.ArgumentChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPaymentsFormFieldType;
import com.facebook.graphql.enums.GraphQLPaymentsFormValueType;
import com.facebook.redex.PCreatorEBaseShape84S0000000_84;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class AddressFormField implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape84S0000000_84(3);
    private final String autofillType;
    private final String defaultValue;
    private final String fieldKey;
    /**
     * Parcelled by ordinal, so writer and reader need the same constant order in
     * GraphQLPaymentsFormFieldType; the same holds for valueType.
     */
    private final GraphQLPaymentsFormFieldType fieldType;
    private final boolean isRequired;
    public final String label;
    public final String hint;
    private final ImmutableList selectItems;
    private final ImmutableList validationRules;
    private final GraphQLPaymentsFormValueType valueType;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AddressFormField) {
            AddressFormField addressFormField = (AddressFormField) object;
            // Compares all ten fields. The two enum types are compared by identity, which is
            // enough for enum constants.
            return ArgumentChecks.areEqual(this.fieldKey, addressFormField.fieldKey) && ArgumentChecks.areEqual(this.defaultValue, addressFormField.defaultValue) && ArgumentChecks.areEqual(this.label, addressFormField.label) && this.isRequired == addressFormField.isRequired && ArgumentChecks.areEqual(this.hint, addressFormField.hint) && this.fieldType == addressFormField.fieldType && ArgumentChecks.areEqual(this.selectItems, addressFormField.selectItems) && ArgumentChecks.areEqual(this.validationRules, addressFormField.validationRules) && ArgumentChecks.areEqual(this.autofillType, addressFormField.autofillType) && this.valueType == addressFormField.valueType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The five leading fields are folded into a seed of 1 and the result is multiplied by 31.
        // The fieldType ordinal is then added, or -1 for null; for example, an intermediate of 10
        // and ordinal 2 gives 10*31+2 = 312. The lists and autofillType are folded next, and
        // valueType's ordinal (or -1) is added after a final multiply by 31.
        int hash = ArgumentChecks.hash(ArgumentChecks.hashBoolean(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(1, this.fieldKey), this.defaultValue), this.label), this.isRequired), this.hint) * 31;
        GraphQLPaymentsFormFieldType graphQLPaymentsFormFieldType = this.fieldType;
        return (ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(hash + (graphQLPaymentsFormFieldType == null ? -1 : graphQLPaymentsFormFieldType.ordinal()), this.selectItems), this.validationRules), this.autofillType) * 31) + (this.valueType != null ? this.valueType.ordinal() : -1);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.fieldKey == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.fieldKey);
        }
        if (this.defaultValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.defaultValue);
        }
        if (this.label == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.label);
        }
        // isRequired is a primitive, so it gets no presence flag: it is one int, 1 for true and 0
        // for false.
        parcel.writeInt(this.isRequired ? 1 : 0);
        if (this.hint == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.hint);
        }
        if (this.fieldType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.fieldType.ordinal());
        }
        if (this.selectItems == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The count comes before the items so the reader can size its array. A null list
            // writes only a 0, while an empty list writes 1 then 0 and reads back as an empty
            // list.
            parcel.writeInt(this.selectItems.size());
            Iterator it = this.selectItems.iterator();
            while (it.hasNext()) {
                parcel.writeParcelable((PaymentsFormSelectFieldItem) it.next(), i);
            }
        }
        if (this.validationRules == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.validationRules.size());
            Iterator it = this.validationRules.iterator();
            while (it.hasNext()) {
                parcel.writeParcelable((PaymentsFormValidationRule) it.next(), i);
            }
        }
        if (this.autofillType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.autofillType);
        }
        if (this.valueType == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(this.valueType.ordinal());
    }

    /**
     * Takes each of the builder's ten values by assignment.
     */
    public AddressFormField(AddressFormFieldBuilder builder) {
        this.fieldKey = builder.fieldKey;
        this.defaultValue = builder.defaultValue;
        this.label = builder.label;
        this.isRequired = builder.isRequired;
        this.hint = builder.hint;
        this.fieldType = builder.fieldType;
        this.selectItems = builder.selectItems;
        this.validationRules = builder.validationRules;
        this.autofillType = builder.autofillType;
        this.valueType = builder.valueType;
    }

    public AddressFormField(Parcel parcel) {
        if (parcel.readInt() == 0) {
            this.fieldKey = null;
        } else {
            this.fieldKey = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.defaultValue = null;
        } else {
            this.defaultValue = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.label = null;
        } else {
            this.label = parcel.readString();
        }
        // Only a stored 1 reads back as true; any other int gives false.
        this.isRequired = parcel.readInt() != 1 ? false : true;
        if (parcel.readInt() == 0) {
            this.hint = null;
        } else {
            this.hint = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.fieldType = null;
        } else {
            this.fieldType = GraphQLPaymentsFormFieldType.values()[parcel.readInt()];
        }
        if (parcel.readInt() == 0) {
            this.selectItems = null;
        } else {
            // The stored count sizes the array, and the items are read in the order they were
            // written, so ImmutableList.copyOf keeps that order.
            PaymentsFormSelectFieldItem[] items = new PaymentsFormSelectFieldItem[parcel.readInt()];
            for (int i = 0; i < items.length; i++) {
                items[i] = (PaymentsFormSelectFieldItem) parcel.readParcelable(PaymentsFormSelectFieldItem.class.getClassLoader());
            }
            this.selectItems = ImmutableList.copyOf(items);
        }
        if (parcel.readInt() == 0) {
            this.validationRules = null;
        } else {
            PaymentsFormValidationRule[] rules = new PaymentsFormValidationRule[parcel.readInt()];
            for (int i = 0; i < rules.length; i++) {
                rules[i] = (PaymentsFormValidationRule) parcel.readParcelable(PaymentsFormValidationRule.class.getClassLoader());
            }
            this.validationRules = ImmutableList.copyOf(rules);
        }
        if (parcel.readInt() == 0) {
            this.autofillType = null;
        } else {
            this.autofillType = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.valueType = null;
        } else {
            // valueType is last in the parcel, which matches the early return after its null flag
            // in writeToParcel.
            this.valueType = GraphQLPaymentsFormValueType.values()[parcel.readInt()];
        }
    }
}
