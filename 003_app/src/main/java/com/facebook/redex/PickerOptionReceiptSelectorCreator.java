/*
 * Turns Parcel data back into picker options and their picker data, receipt parameters, selector
 * rows, selector screen parameters and shipping address picker runtime data. It serves as the
 * Parcelable.Creator for one of ten classes, chosen when the instance is made. Both methods switch
 * on the single final index with the same numbering, so each instance pairs one array element type
 * with one constructed type.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.picker.option.PaymentsPickerOption;
import com.facebook.payments.picker.option.PaymentsPickerOptionPickerRunTimeData;
import com.facebook.payments.picker.option.PaymentsPickerOptionPickerScreenConfig;
import com.facebook.payments.receipt.model.ReceiptCommonParams;
import com.facebook.payments.receipt.model.ReceiptComponentControllerParams;
import com.facebook.payments.selector.model.AddCustomOptionSelectorRow;
import com.facebook.payments.selector.model.FooterSelectorRow;
import com.facebook.payments.selector.model.OptionSelectorRow;
import com.facebook.payments.selector.model.PaymentsSelectorScreenParams;
import com.facebook.payments.shipping.addresspicker.ShippingAddressPickerRunTimeData;

public class PickerOptionReceiptSelectorCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * A value from 0 to 9 selects a class. Any other value sends both methods to their default
     * branch.
     */
    public final int type;

    public PickerOptionReceiptSelectorCreator(int i) {
        super();
        this.type = i;
    }

    /**
     * Returns an array of the mapped class with length i. For example, index 6 with i = 2 gives a
     * FooterSelectorRow array of two nulls. A negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new PaymentsPickerOption[i];
            case 1:
                return new PaymentsPickerOptionPickerRunTimeData[i];
            case 2:
                return new PaymentsPickerOptionPickerScreenConfig[i];
            case 3:
                return new ReceiptCommonParams[i];
            case 4:
                return new ReceiptComponentControllerParams[i];
            case 5:
                return new AddCustomOptionSelectorRow[i];
            case 6:
                return new FooterSelectorRow[i];
            case 7:
                return new OptionSelectorRow[i];
            case 8:
                return new PaymentsSelectorScreenParams[i];
            case 9:
                return new ShippingAddressPickerRunTimeData[i];
            // An unmapped index gives an empty Object array, whatever i is.
            default:
                return new Object[0];
        }
    }

    /**
     * Calls the selected class's Parcel constructor, which reads from the parcel's current
     * position.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new PaymentsPickerOption(parcel);
            case 1:
                return new PaymentsPickerOptionPickerRunTimeData(parcel);
            case 2:
                return new PaymentsPickerOptionPickerScreenConfig(parcel);
            case 3:
                return new ReceiptCommonParams(parcel);
            case 4:
                return new ReceiptComponentControllerParams(parcel);
            case 5:
                return new AddCustomOptionSelectorRow(parcel);
            case 6:
                return new FooterSelectorRow(parcel);
            case 7:
                return new OptionSelectorRow(parcel);
            case 8:
                return new PaymentsSelectorScreenParams(parcel);
            case 9:
                return new ShippingAddressPickerRunTimeData(parcel);
            // An unmapped index gives null, and nothing is read from the parcel.
            default:
                return null;
        }
    }
}
