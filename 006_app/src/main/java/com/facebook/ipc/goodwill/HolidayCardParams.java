/*
 * Holds immutable parameters for a holiday card, such as template, ids, font scale, overlay image
 * and send time, and passes them between Android components as a Parcelable. Content type and send
 * type are read through getters, which return the stored value only when that field's name appears
 * in setFields. Otherwise the getters return a MediaItemType default, cached in a static field
 * shared by all instances. equals and hashCode use those getters, while writeToParcel writes the
 * raw fields plus the setFields names, so the receiver resolves defaults the same way.
 */
package com.facebook.ipc.goodwill;

import app.livingroom.MediaItemType;
import app.livingroom.ArgumentChecks;
import app.livingroom.Preconditions4;
import app.livingroom.HolidayCardParamsBuilder;
import app.livingroom.HolidayCardParamsCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HolidayCardParams implements Parcelable {
    /**
     * Lazily filled default caches shared by every instance; volatile lets the unlocked first null
     * check see a value published inside the lock.
     */
    private static volatile Integer defaultContentType;
    private static volatile Integer defaultSendType;
    public static final Parcelable.Creator CREATOR = new HolidayCardParamsCreator();
    public final int templateId;
    private final Integer contentType;
    public final String holidayCardId;
    public final float fontScale;
    public final String overlayImageUri;
    private final long sendTime;
    private final Integer sendType;
    public final String source;
    // Names of the fields that were explicitly set on the builder
    private final Set<String> setFields;

    /**
     * When "contentType" is absent from setFields, the stored field is ignored and the default is
     * returned, even if the builder passed a non-null value.
     */
    public final Integer getContentType() {
        if (this.setFields.contains("contentType")) {
            return this.contentType;
        }
        // The check is repeated inside the lock, so the lock is only taken while the cache is
        // still null.
        if (defaultContentType == null) {
            synchronized (this) {
                if (defaultContentType == null) {
                    defaultContentType = MediaItemType.DEFAULT_CONTENT_TYPE;
                }
            }
        }
        return defaultContentType;
    }

    public final Integer getSendType() {
        if (this.setFields.contains("sendType")) {
            return this.sendType;
        }
        if (defaultSendType == null) {
            synchronized (this) {
                if (defaultSendType == null) {
                    defaultSendType = MediaItemType.DEFAULT_SEND_TYPE;
                }
            }
        }
        return defaultSendType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HolidayCardParams)) {
            return false;
        }
        HolidayCardParams otherHolidayCardParams = (HolidayCardParams) obj;
        // Because the getters resolve defaults, an instance with contentType unset equals one
        // explicitly set to the default value, as long as the other fields match; setFields itself
        // is not compared. fontScale uses float ==, so two distinct instances whose scale is NaN
        // never compare equal.
        if (this.templateId == otherHolidayCardParams.templateId && Preconditions4.equal(getContentType(), otherHolidayCardParams.getContentType()) && Preconditions4.equal(this.holidayCardId, otherHolidayCardParams.holidayCardId) && this.fontScale == otherHolidayCardParams.fontScale && Preconditions4.equal(this.overlayImageUri, otherHolidayCardParams.overlayImageUri) && this.sendTime == otherHolidayCardParams.sendTime && Preconditions4.equal(getSendType(), otherHolidayCardParams.getSendType()) && Preconditions4.equal(this.source, otherHolidayCardParams.source)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked start: templateId 2 gives i = 33, and 33 * 31 = 1023 plus the content type value,
        // or -1 when it is null. holidayCardId, fontScale, overlayImageUri and sendTime are folded
        // in next, then send type the same way, and source last.
        int i = 31 + this.templateId;
        Integer contentType = getContentType();
        int hashCode = ArgumentChecks.hashLong(Preconditions4.hashObject(ArgumentChecks.hash(Preconditions4.hashObject((i * 31) + (contentType != null ? contentType.intValue() : -1), this.holidayCardId), this.fontScale), this.overlayImageUri), this.sendTime);
        Integer sendType = getSendType();
        return Preconditions4.hashObject((hashCode * 31) + (sendType != null ? sendType.intValue() : -1), this.source);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.templateId);
        // The raw field is written rather than getContentType, so a null stays null on the
        // receiving side and the default is resolved again there.
        if (this.contentType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.contentType.intValue());
        }
        parcel.writeString(this.holidayCardId);
        parcel.writeFloat(this.fontScale);
        parcel.writeString(this.overlayImageUri);
        parcel.writeLong(this.sendTime);
        if (this.sendType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.sendType.intValue());
        }
        parcel.writeString(this.source);
        // setFields is written last, as a count followed by the names, so the receiver makes the
        // same set-versus-default decisions.
        parcel.writeInt(this.setFields.size());
        for (String str : this.setFields) {
            parcel.writeString(str);
        }
    }

    /**
     * holidayCardId, overlayImageUri and source are passed to Preconditions4.checkNotNull, while
     * contentType and sendType may be null. templateId comes from the builder's overlayIndex and
     * sendTime from its ownerId.
     */
    public HolidayCardParams(HolidayCardParamsBuilder holidayCardParamsBuilder) {
        this.templateId = holidayCardParamsBuilder.overlayIndex;
        this.contentType = holidayCardParamsBuilder.contentType;
        String str = holidayCardParamsBuilder.holidayCardId;
        Preconditions4.checkNotNull(str, "holidayCardID");
        this.holidayCardId = str;
        this.fontScale = holidayCardParamsBuilder.scale;
        String str2 = holidayCardParamsBuilder.overlayImageUri;
        Preconditions4.checkNotNull(str2, "overlayImageURI");
        this.overlayImageUri = str2;
        this.sendTime = holidayCardParamsBuilder.ownerId;
        this.sendType = holidayCardParamsBuilder.sendType;
        String str3 = holidayCardParamsBuilder.source;
        Preconditions4.checkNotNull(str3, "source");
        this.source = str3;
        // Collections.unmodifiableSet wraps the builder's set as a read-only view without copying
        // it, so this instance sees later changes made through the builder's own reference.
        this.setFields = Collections.unmodifiableSet(holidayCardParamsBuilder.requiredFields);
    }

    public HolidayCardParams(Parcel parcel) {
        this.templateId = parcel.readInt();
        if (parcel.readInt() == 0) {
            this.contentType = null;
        } else {
            this.contentType = MediaItemType.values(4)[parcel.readInt()];
        }
        this.holidayCardId = parcel.readString();
        this.fontScale = parcel.readFloat();
        this.overlayImageUri = parcel.readString();
        this.sendTime = parcel.readLong();
        if (parcel.readInt() == 0) {
            this.sendType = null;
        } else {
            this.sendType = MediaItemType.values(3)[parcel.readInt()];
        }
        this.source = parcel.readString();
        // Rebuilds setFields from the count and names that writeToParcel wrote last.
        HashSet hashSet = new HashSet();
        int readInt = parcel.readInt();
        for (int i = 0; i < readInt; i++) {
            hashSet.add(parcel.readString());
        }
        this.setFields = Collections.unmodifiableSet(hashSet);
    }
}
