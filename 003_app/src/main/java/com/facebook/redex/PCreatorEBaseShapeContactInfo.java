/*
 * Unparcels ten contact-info models: form parameters, email, name and phone-number contact info
 * with their form inputs, email checkout parameters, and picker client and run-time data. An
 * integer chosen at construction picks the class, and both interface methods switch on it. Index 1
 * gives EmailContactInfo, while index 2 gives its form-input counterpart.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.model.EmailContactInfo;
import com.facebook.payments.contactinfo.model.EmailContactInfoFormInput;
import com.facebook.payments.contactinfo.model.EmailInfoCheckoutParams;
import com.facebook.payments.contactinfo.model.NameContactInfo;
import com.facebook.payments.contactinfo.model.NameContactInfoFormInput;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfo;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfoFormInput;
import com.facebook.payments.contactinfo.picker.ContactInfoCoreClientData;
import com.facebook.payments.contactinfo.picker.ContactInfoPickerRunTimeData;

/**
 * Each instance corresponds to exactly one contact-info model class, fixed by its index.
 */
public class PCreatorEBaseShapeContactInfo extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * The value is not checked against the ten cases.
     */
    public PCreatorEBaseShapeContactInfo(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Contact-info classes and their form-input classes sit at neighbouring indexes (1 and 2,
        // 4 and 5, 6 and 7). Both return Object, so mixing up neighbours would not fail to
        // compile.
        switch (this.type) {
            case 0:
                return new ContactInfoCommonFormParams(parcel);
            case 1:
                return new EmailContactInfo(parcel);
            case 2:
                return new EmailContactInfoFormInput(parcel);
            case 3:
                return new EmailInfoCheckoutParams(parcel);
            case 4:
                return new NameContactInfo(parcel);
            case 5:
                return new NameContactInfoFormInput(parcel);
            case 6:
                return new PhoneNumberContactInfo(parcel);
            case 7:
                return new PhoneNumberContactInfoFormInput(parcel);
            case 8:
                return new ContactInfoCoreClientData(parcel);
            case 9:
                return new ContactInfoPickerRunTimeData(parcel);
            // When the index matches no case, null is returned and no parcel data is read.
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Allocates a typed array of size i for the same class createFromParcel uses at this
        // index. For example, index 9 pairs with ContactInfoPickerRunTimeData.
        switch (this.type) {
            case 0:
                return new ContactInfoCommonFormParams[i];
            case 1:
                return new EmailContactInfo[i];
            case 2:
                return new EmailContactInfoFormInput[i];
            case 3:
                return new EmailInfoCheckoutParams[i];
            case 4:
                return new NameContactInfo[i];
            case 5:
                return new NameContactInfoFormInput[i];
            case 6:
                return new PhoneNumberContactInfo[i];
            case 7:
                return new PhoneNumberContactInfoFormInput[i];
            case 8:
                return new ContactInfoCoreClientData[i];
            case 9:
                return new ContactInfoPickerRunTimeData[i];
            // With no match, a zero-length Object array is returned regardless of i.
            default:
                return new Object[0];
        }
    }
}
