package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.shipping.model.AddressFormConfig;
import com.facebook.payments.shipping.model.AddressFormField;
import com.facebook.payments.shipping.model.AddressFormFieldList;
import com.facebook.payments.shipping.model.PaymentsFormSelectFieldItem;
import com.facebook.payments.shipping.model.PaymentsFormValidationRule;

/**
 * Rebuilds the parcelables of the payments address form; the type, given by each class's CREATOR,
 * selects which one this creator produces.
 */
public class PCreatorEBaseShape84S0000000_84 extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int type;

    public PCreatorEBaseShape84S0000000_84(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 2:
                return new AddressFormConfig(parcel);
            case 3:
                return new AddressFormField(parcel);
            case 4:
                return new AddressFormFieldList(parcel);
            case 5:
                return new PaymentsFormSelectFieldItem(parcel);
            case 6:
                return new PaymentsFormValidationRule(parcel);
            default:
                throw new IllegalArgumentException("No parcelable for type " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 2:
                return new AddressFormConfig[size];
            case 3:
                return new AddressFormField[size];
            case 4:
                return new AddressFormFieldList[size];
            case 5:
                return new PaymentsFormSelectFieldItem[size];
            case 6:
                return new PaymentsFormValidationRule[size];
            default:
                throw new IllegalArgumentException("No parcelable for type " + this.type);
        }
    }
}
