package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.model.EmailContactInfo;
import com.facebook.payments.contactinfo.model.EmailContactInfoFormInput;
import com.facebook.payments.contactinfo.model.NameContactInfo;
import com.facebook.payments.contactinfo.model.NameContactInfoFormInput;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfo;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfoFormInput;

/**
 * Rebuilds the payments contact info parcelables; the type, given by each class's CREATOR, selects
 * which one this creator produces.
 */
public class ContactInfoParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int type;

    public ContactInfoParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new ContactInfoCommonFormParams(parcel);
            case 1:
                return new EmailContactInfo(parcel);
            case 2:
                return new EmailContactInfoFormInput(parcel);
            case 4:
                return new NameContactInfo(parcel);
            case 5:
                return new NameContactInfoFormInput(parcel);
            case 6:
                return new PhoneNumberContactInfo(parcel);
            case 7:
                return new PhoneNumberContactInfoFormInput(parcel);
            default:
                throw new IllegalArgumentException("No parcelable for type " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ContactInfoCommonFormParams[size];
            case 1:
                return new EmailContactInfo[size];
            case 2:
                return new EmailContactInfoFormInput[size];
            case 4:
                return new NameContactInfo[size];
            case 5:
                return new NameContactInfoFormInput[size];
            case 6:
                return new PhoneNumberContactInfo[size];
            case 7:
                return new PhoneNumberContactInfoFormInput[size];
            default:
                throw new IllegalArgumentException("No parcelable for type " + this.type);
        }
    }
}
