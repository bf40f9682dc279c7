/*
 * Describes a checkout's contact section and moves it through a parcel in a fixed order: the
 * required flag, the collected types, the required types, then the known contact infos. Both type
 * lists share one encoding through readTypes and writeTypes, so changing that pair changes both
 * lists.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.redex.PCreatorEBaseShape69S0000000_69;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * The contact section of a checkout: the kinds of contact info it collects, those that must be
 * given, and the contact info already known.
 */
public final class ContactInformationScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape69S0000000_69(6);

    public final boolean required;
    public final ImmutableList<ContactInfoType> contactInfoTypes;
    public final ImmutableList<ContactInfoType> requiredTypes;
    public final ImmutableList<ContactInfo> contactInfos;

    public ContactInformationScreenComponent(Parcel parcel) {
        this.required = parcel.readInt() != 0;
        this.contactInfoTypes = readTypes(parcel);
        this.requiredTypes = readTypes(parcel);
        ArrayList<ContactInfo> infos = new ArrayList<>();
        // writeList stores each element together with its type, so reading needs a loader that can
        // find ContactInfo's class.
        parcel.readList(infos, ContactInfo.class.getClassLoader());
        this.contactInfos = ImmutableList.copyOf(infos);
    }

    /**
     * Reads a count and then that many names, turning each back into a ContactInfoType with
     * valueOf. A count of 2 followed by two names gives a two-entry list, and a count of 0 gives
     * an empty list.
     */
    private static ImmutableList<ContactInfoType> readTypes(Parcel parcel) {
        ArrayList<ContactInfoType> types = new ArrayList<>();
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            types.add(ContactInfoType.valueOf(parcel.readString()));
        }
        return ImmutableList.copyOf(types);
    }

    private static void writeTypes(Parcel parcel, ImmutableList<ContactInfoType> types) {
        parcel.writeInt(types.size());
        for (ContactInfoType type : types) {
            parcel.writeString(type.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.required ? 1 : 0);
        writeTypes(parcel, this.contactInfoTypes);
        writeTypes(parcel, this.requiredTypes);
        parcel.writeList(this.contactInfos);
    }
}
