/*
 * Holds nine values, mixing strings, a Funfect enum, an int, a boolean and an immutable list of
 * strings, as an immutable value. It travels through JSON via the annotated serializer and
 * deserializer, and through Android Parcels via writeToParcel, the Parcel constructor and CREATOR.
 * Each constructor assigns every final field once. Because two fields are primitives, the parcel
 * layout mixes presence-flagged values with bare ints.
 */
package com.facebook.ipc.inspiration.model;

import app.livingroom.ArgumentChecks;
import X.DarkroomBuilder;
import X.DarkroomDataCreator;
import app.livingroom.Funfect;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

@JsonDeserialize(using = InspirationDarkroomData$Deserializer.class)
@JsonSerialize(using = InspirationDarkroomData$Serializer.class)
public final class InspirationDarkroomData implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    public final String aREngineEffectId;
    public final Funfect arEffectType;
    public final String clusterId;
    public final int highlightType;
    public final ImmutableList imageList;
    public final boolean isApplied;
    public final String pooledKeyValue;
    public final String previewMediaUri;
    public final String rawMediaUri;

    static {
        CREATOR = new DarkroomDataCreator();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationDarkroomData)) {
            return false;
        }
        InspirationDarkroomData inspirationDarkroomData = (InspirationDarkroomData) obj;
        // arEffectType and the two primitives are compared with ==, which for an enum means the
        // same constant. The rest go through ArgumentChecks.equal.
        return ArgumentChecks.equal(this.aREngineEffectId, inspirationDarkroomData.aREngineEffectId) && this.arEffectType == inspirationDarkroomData.arEffectType && ArgumentChecks.equal(this.clusterId, inspirationDarkroomData.clusterId) && this.highlightType == inspirationDarkroomData.highlightType && ArgumentChecks.equal(this.imageList, inspirationDarkroomData.imageList) && this.isApplied == inspirationDarkroomData.isApplied && ArgumentChecks.equal(this.pooledKeyValue, inspirationDarkroomData.pooledKeyValue) && ArgumentChecks.equal(this.previewMediaUri, inspirationDarkroomData.previewMediaUri) && ArgumentChecks.equal(this.rawMediaUri, inspirationDarkroomData.rawMediaUri);
    }

    public final int hashCode() {
        // Fields fold into the hash in the same order equals compares them. Two steps do their
        // arithmetic inline: the enum adds its ordinal, or -1 when null, to the running hash times
        // 31, and highlightType is added to the hash after clusterId times 31. For example, a
        // running hash of 10 with a null arEffectType becomes 10 * 31 - 1 = 309. Overflow wraps as
        // int arithmetic.
        int hashBoolean = ArgumentChecks.hashBoolean(ArgumentChecks.hash(ArgumentChecks.hash((ArgumentChecks.hash(1, this.aREngineEffectId) * 31) + (this.arEffectType == null ? -1 : this.arEffectType.ordinal()), this.clusterId) * 31 + this.highlightType, this.imageList), this.isApplied);
        return ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(hashBoolean, this.pooledKeyValue), this.previewMediaUri), this.rawMediaUri);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Each nullable field is written as a 0/1 flag, followed by its value when the flag is 1.
     * highlightType is a bare int, and isApplied is 1 or 0 with no flag. The Parcel constructor
     * must read exactly this sequence.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.aREngineEffectId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.aREngineEffectId);
        }
        if (this.arEffectType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The enum is stored as its ordinal, so the reader's Funfect.values() lookup depends
            // on Funfect declaring its constants in the same order at both ends.
            parcel.writeInt(this.arEffectType.ordinal());
        }
        if (this.clusterId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.clusterId);
        }
        parcel.writeInt(this.highlightType);
        if (this.imageList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The list writes a flag, then its size, then one string per element. An empty list
            // writes 1 and 0, which stays distinct from a null list's single 0.
            parcel.writeInt(this.imageList.size());
            Iterator it = this.imageList.iterator();
            while (it.hasNext()) {
                parcel.writeString((String) it.next());
            }
        }
        parcel.writeInt(this.isApplied ? 1 : 0);
        if (this.pooledKeyValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.pooledKeyValue);
        }
        if (this.previewMediaUri == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.previewMediaUri);
        }
        if (this.rawMediaUri == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.rawMediaUri);
        }
    }

    /**
     * Copies each builder field as it stands. imageList takes the builder's list reference rather
     * than a copy.
     */
    public InspirationDarkroomData(DarkroomBuilder darkroomBuilder) {
        this.aREngineEffectId = darkroomBuilder.aREngineEffectId;
        this.arEffectType = darkroomBuilder.arEffectType;
        this.clusterId = darkroomBuilder.clusterId;
        this.highlightType = darkroomBuilder.highlightType;
        this.imageList = darkroomBuilder.imageList;
        this.isApplied = darkroomBuilder.isApplied;
        this.pooledKeyValue = darkroomBuilder.pooledKeyValue;
        this.previewMediaUri = darkroomBuilder.previewMediaUri;
        this.rawMediaUri = darkroomBuilder.rawMediaUri;
    }

    public InspirationDarkroomData(Parcel parcel) {
        boolean z = true;
        if (parcel.readInt() == 0) {
            this.aREngineEffectId = null;
        } else {
            this.aREngineEffectId = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.arEffectType = null;
        } else {
            // An ordinal outside the range of Funfect.values() throws
            // ArrayIndexOutOfBoundsException here.
            this.arEffectType = Funfect.values()[parcel.readInt()];
        }
        if (parcel.readInt() == 0) {
            this.clusterId = null;
        } else {
            this.clusterId = parcel.readString();
        }
        // Read with no flag because writeToParcel writes highlightType unconditionally.
        this.highlightType = parcel.readInt();
        if (parcel.readInt() == 0) {
            this.imageList = null;
        } else {
            int readInt = parcel.readInt();
            String[] strArr = new String[readInt];
            for (int i = 0; i < readInt; i++) {
                strArr[i] = parcel.readString();
            }
            // Guava's ImmutableList.copyOf rejects null elements with a NullPointerException, so
            // every parcelled entry must be a non-null string.
            this.imageList = ImmutableList.copyOf(strArr);
        }
        // Only exactly 1 reads back as true; writeToParcel writes only 1 or 0 for this field.
        if (parcel.readInt() != 1) {
            z = false;
        }
        this.isApplied = z;
        if (parcel.readInt() == 0) {
            this.pooledKeyValue = null;
        } else {
            this.pooledKeyValue = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.previewMediaUri = null;
        } else {
            this.previewMediaUri = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.rawMediaUri = null;
        } else {
            this.rawMediaUri = parcel.readString();
        }
    }
}
