/*
 * Carries six values across a parcel and exposes two of them through getters; the only constructor
 * reads from a parcel, so instances are built only by unparcelling, in the order writeToParcel
 * writes.
 */
package com.facebook.payments.receipt.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CachePolicy3;
import app.livingroom.ComponentType;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.redex.PickerOptionReceiptSelectorCreator;

/**
 * What ReceiptController shows, from its fragment arguments: the component type, the receipt and
 * version it fetches with which cache policy, the details it binds, and the config (A02) that its
 * form actions carry.
 */
public final class ReceiptComponentControllerParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PickerOptionReceiptSelectorCreator(4);
    public final ComponentType componentType;
    public final String receiptId;
    public final long version;
    public final CachePolicy3 cachePolicy;
    public final GSTModelShape1S0000000 details;
    public final Object A02;

    public ReceiptComponentControllerParams(Parcel parcel) {
        // This one loader, this class's own, serves both readValue calls, so it must be able to
        // find the classes of whatever was written into details and A02.
        ClassLoader loader = ReceiptComponentControllerParams.class.getClassLoader();
        this.componentType = (ComponentType) parcel.readSerializable();
        this.receiptId = parcel.readString();
        // version is a primitive long, so it is never null and reads back exactly as written.
        this.version = parcel.readLong();
        this.cachePolicy = (CachePolicy3) parcel.readSerializable();
        // The cast throws ClassCastException if a value of another type was written; null reads
        // back as null.
        this.details = (GSTModelShape1S0000000) parcel.readValue(loader);
        this.A02 = parcel.readValue(loader);
    }

    public ComponentType getComponentType() {
        return this.componentType;
    }

    public CachePolicy3 getCachePolicy() {
        return this.cachePolicy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.componentType);
        dest.writeString(this.receiptId);
        dest.writeLong(this.version);
        dest.writeSerializable(this.cachePolicy);
        // writeValue picks its encoding from the value's runtime type and throws if Parcel cannot
        // write that type.
        dest.writeValue(this.details);
        dest.writeValue(this.A02);
    }
}
