/*
 * Wraps a list of linked identities and parcels it as a single list.
 */
package com.facebook.messaging.unifiedmessaging.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.unifiedmessaging.interfaces.MessagingIdentity;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import app.livingroom.ListHolder;
import app.livingroom.UnifiedIdentityCreator;

/** One person's linked identities, the Facebook one first. */
public final class UnifiedIdentity implements MessagingIdentity {
    public static final Parcelable.Creator CREATOR = new UnifiedIdentityCreator();

    public final ImmutableList associatedIdentities;

    public UnifiedIdentity(ListHolder holder) {
        this.associatedIdentities = holder.items;
    }

    public UnifiedIdentity(Parcel parcel) {
        ArrayList identities = new ArrayList();
        // The MessagingIdentity class loader is passed so readList can load the classes of
        // parcelable elements; the mutable list is then copied into an ImmutableList.
        parcel.readList(identities, MessagingIdentity.class.getClassLoader());
        this.associatedIdentities = ImmutableList.copyOf(identities);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeList stores each element with its type, so identities of different classes come
        // back as their own classes.
        parcel.writeList(this.associatedIdentities);
    }
}
