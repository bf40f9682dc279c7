/*
 * Carries a form id, completion and sync flags and an immutable answer map across a Parcel.
 * writeToParcel and the Parcel constructor use the same order: form id, isComplete, isSynced,
 * answers. A change to one side must be made on the other.
 */
package com.facebook.leadgen.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.LeadGenAndLocalParcelCreator;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

public final class LeadGenFormSubmittedDataEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LeadGenAndLocalParcelCreator(3);
    private final String formId;
    public final boolean isComplete;
    public final boolean isSynced;
    private final ImmutableMap answers;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.formId);
        // Each flag travels as one byte, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte(this.isComplete ? (byte) 1 : 0);
        dest.writeByte(this.isSynced ? (byte) 1 : 0);
        dest.writeMap(this.answers);
    }

    public LeadGenFormSubmittedDataEntry(Parcel in) {
        this.formId = in.readString();
        this.isComplete = in.readByte() != 0;
        this.isSynced = in.readByte() != 0;
        // Read into a mutable map first; an ImmutableMap rejects the puts done by readMap
        HashMap answersMap = new HashMap();
        in.readMap(answersMap, ImmutableMap.class.getClassLoader());
        // Guava's copyOf throws NullPointerException if any parceled key or value is null.
        this.answers = ImmutableMap.copyOf(answersMap);
    }

    /**
     * Stores the given ImmutableMap as is, with no copy.
     */
    public LeadGenFormSubmittedDataEntry(String formId2, boolean isComplete2, boolean isSynced2, ImmutableMap answers2) {
        this.formId = formId2;
        this.isComplete = isComplete2;
        this.isSynced = isSynced2;
        this.answers = answers2;
    }
}
