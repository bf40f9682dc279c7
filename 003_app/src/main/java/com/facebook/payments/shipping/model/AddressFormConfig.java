/*
 * Holds an address form configuration: a map from string keys to AddressFormFieldList values, plus
 * a config name, with equality, hashing and Parcel round-tripping. writeToParcel and the Parcel
 * constructor must keep the same order. First comes a 0/1 presence flag for the map, then its size
 * and its key/value pairs, then a presence flag and the name.
 */
package com.facebook.payments.shipping.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.PaymentExtrasHolder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape84S0000000_84;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AddressFormConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape84S0000000_84(2);
    /**
     * May be null. On the parcel, null is a single 0, which differs from an empty map: that writes
     * 1 and then a size of 0.
     */
    public final ImmutableMap fieldLists;
    private final String configName;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AddressFormConfig) {
            AddressFormConfig addressFormConfig = (AddressFormConfig) object;
            return ArgumentChecks.areEqual(this.fieldLists, addressFormConfig.fieldLists) && ArgumentChecks.areEqual(this.configName, addressFormConfig.configName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ArgumentChecks.hash(ArgumentChecks.hash(1, this.fieldLists), this.configName);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.fieldLists == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.fieldLists.size());
            Iterator iterator = this.fieldLists.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                parcel.writeString((String) entry.getKey());
                parcel.writeParcelable((Parcelable) entry.getValue(), i);
            }
        }

        if (this.configName == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.configName);
    }

    /**
     * Takes the holder's extras and label by assignment.
     */
    public AddressFormConfig(PaymentExtrasHolder paymentExtrasHolder) {
        this.fieldLists = paymentExtrasHolder.extras;
        this.configName = paymentExtrasHolder.label;
    }

    public AddressFormConfig(Parcel parcel) {
        if (parcel.readInt() != 0) {
            // Entries are gathered in a HashMap before ImmutableMap.copyOf, so after a round trip
            // the iteration order can differ from the written order; the map equality used by
            // equals ignores order.
            Map<String, AddressFormFieldList> map = new HashMap<>();
            int count = parcel.readInt();
            for (int i = 0; i < count; i++) {
                map.put(parcel.readString(), (AddressFormFieldList) parcel.readParcelable(AddressFormFieldList.class.getClassLoader()));
            }
            this.fieldLists = ImmutableMap.copyOf(map);
        } else {
            this.fieldLists = null;
        }
        if (parcel.readInt() == 0) {
            this.configName = null;
        } else {
            this.configName = parcel.readString();
        }
    }
}
