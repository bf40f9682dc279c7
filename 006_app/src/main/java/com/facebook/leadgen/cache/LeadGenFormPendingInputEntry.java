/*
 * Carries a keyed, versioned map of field values across a Parcel. writeToParcel writes key,
 * version and map in that order, and the Parcel constructor reads them back in the same order into
 * a new HashMap, so both sides must change together.
 */
package com.facebook.leadgen.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.LeadGenAndLocalParcelCreator;

import java.util.HashMap;
import java.util.Map;

public final class LeadGenFormPendingInputEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LeadGenAndLocalParcelCreator(2);
    public final String key;
    public final int version;
    public final Map values;

    public final String getValue(String field) {
        // Returns null for an absent field and also for a field mapped to null. A value that is
        // not a String throws ClassCastException at the cast.
        if (!this.values.containsKey(field)) {
            return null;
        }
        return (String) this.values.get(field);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeInt(this.version);
        dest.writeMap(this.values);
    }

    public LeadGenFormPendingInputEntry(Parcel in) {
        this.key = in.readString();
        this.version = in.readInt();
        this.values = new HashMap();
        in.readMap(this.values, Map.class.getClassLoader());
    }

    /**
     * Stores the caller's map reference as given.
     */
    public LeadGenFormPendingInputEntry(String key2, int version2, Map values2) {
        this.key = key2;
        this.version = version2;
        this.values = values2;
    }
}
