/*
 * Restores shipping picker client data and configuration, address form configuration, form fields
 * and field lists, select items, validation rules, form input, shipping parameters and mailing
 * addresses from a Parcel. It handles whichever of these ten classes the constructor index names.
 * The index is set once, and both Parcelable.Creator methods map it through the same table.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.shipping.addresspicker.ShippingCoreClientData;
import com.facebook.payments.shipping.addresspicker.ShippingPickerScreenConfig;
import com.facebook.payments.shipping.model.AddressFormConfig;
import com.facebook.payments.shipping.model.AddressFormField;
import com.facebook.payments.shipping.model.AddressFormFieldList;
import com.facebook.payments.shipping.model.PaymentsFormSelectFieldItem;
import com.facebook.payments.shipping.model.PaymentsFormValidationRule;
import com.facebook.payments.shipping.model.ShippingAddressFormInput;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.SimpleMailingAddress;

public class ShippingAddressFormCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Final selector. Both switches must keep the same numbering, otherwise the arrays and the
     * created objects would stop matching.
     */
    public final int type;

    public ShippingAddressFormCreator(int i) {
        super();
        this.type = i;
    }

    /**
     * Index 9 with i = 5 yields a SimpleMailingAddress array of five nulls. The array's element
     * type is always the mapped class.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ShippingCoreClientData[i];
            case 1:
                return new ShippingPickerScreenConfig[i];
            case 2:
                return new AddressFormConfig[i];
            case 3:
                return new AddressFormField[i];
            case 4:
                return new AddressFormFieldList[i];
            case 5:
                return new PaymentsFormSelectFieldItem[i];
            case 6:
                return new PaymentsFormValidationRule[i];
            case 7:
                return new ShippingAddressFormInput[i];
            case 8:
                return new ShippingCommonParams[i];
            case 9:
                return new SimpleMailingAddress[i];
            // Any other index gives an empty Object array and ignores i.
            default:
                return new Object[0];
        }
    }

    /**
     * Each mapped case reads through its class's Parcel constructor, starting at the parcel's
     * current position.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new ShippingCoreClientData(parcel);
            case 1:
                return new ShippingPickerScreenConfig(parcel);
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
            case 7:
                return new ShippingAddressFormInput(parcel);
            case 8:
                return new ShippingCommonParams(parcel);
            case 9:
                return new SimpleMailingAddress(parcel);
            // An unmapped index returns null without reading.
            default:
                return null;
        }
    }
}
