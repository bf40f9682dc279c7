/*
 * Collects the owner's email addresses and phone numbers in two lists that hold no duplicates or
 * nulls, and copies both across a Parcel, emails first, then phone numbers. addEmail,
 * addPhoneNumber and writeToParcel share the object's lock, so writeToParcel can't run while one
 * of these methods is changing a list.
 */
package com.facebook.growth.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the device knows about its owner: the email addresses and phone numbers of the owner's
 * profile, offered when a contact point is typed.
 */
public final class DeviceOwnerData implements Parcelable {
    public static final Parcelable.Creator<DeviceOwnerData> CREATOR = new Parcelable.Creator<DeviceOwnerData>() {
        @Override
        public DeviceOwnerData createFromParcel(Parcel parcel) {
            return new DeviceOwnerData(parcel);
        }

        @Override
        public DeviceOwnerData[] newArray(int size) {
            return new DeviceOwnerData[size];
        }
    };

    public final List<String> emails = new ArrayList<>();
    public final List<String> phoneNumbers = new ArrayList<>();

    public DeviceOwnerData() {
    }

    public DeviceOwnerData(Parcel parcel) {
        // readStringList appends into the lists already created by the field initializers; the
        // read order must match writeToParcel.
        parcel.readStringList(this.emails);
        parcel.readStringList(this.phoneNumbers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public synchronized void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.emails);
        parcel.writeStringList(this.phoneNumbers);
    }

    public final synchronized void addEmail(String email) {
        // contains is a linear scan, so adding n distinct entries costs about n²/2 comparisons;
        // adding the same address twice keeps a single copy.
        if (email != null && !this.emails.contains(email)) {
            this.emails.add(email);
        }
    }

    public final synchronized void addPhoneNumber(String phoneNumber) {
        if (phoneNumber != null && !this.phoneNumbers.contains(phoneNumber)) {
            this.phoneNumbers.add(phoneNumber);
        }
    }
}
