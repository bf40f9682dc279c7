/*
 * Holds immutable logging parameters for replies to stories, linked to a navigation trigger and a
 * message thread, and passes them between Android components as a Parcelable. The builder
 * constructor copies the caller's source id, logger id, subtype, thread context and thread key. It
 * fixes the logger type name and product type to constants, sets isMuted to false, and sets extras
 * plus the secondary and tertiary ids to null. The Parcel constructor restores all twelve fields
 * in exactly the order writeToParcel emits them, so those two methods must change together.
 */
package com.facebook.ipc.freddie.messenger.logging.storiesrepliesinblue;

import app.livingroom.ArgumentChecks;
import app.livingroom.Preconditions4;
import app.livingroom.NavigationTriggerType;
import app.livingroom.StoriesRepliesInBlueFreddieLoggerParamsBuilder;
import app.livingroom.StoriesRepliesInBlueFreddieLoggerParamsCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

public final class StoriesRepliesInBlueFreddieLoggerParams implements FreddieLoggerParams, Parcelable {
    public static final Parcelable.Creator CREATOR = new StoriesRepliesInBlueFreddieLoggerParamsCreator();
    private final String sourceId;
    private final NavigationTriggerType entryPointTag;
    private final long loggerId;
    private final boolean isMuted;
    private final String loggerTypeName;
    private final String loggerSubtype;
    private final ImmutableMap extras;
    private final String productType;
    private final String threadContext;
    private final ThreadKey threadKey;
    private final String secondaryId;
    private final String tertiaryId;

    public final long getLoggerId() {
        return this.loggerId;
    }

    public final String getLoggerTypeName() {
        return this.loggerTypeName;
    }

    public final String getLoggerSubtype() {
        return this.loggerSubtype;
    }

    public final ImmutableMap getExtras() {
        return this.extras;
    }

    public final ThreadKey getThreadKey() {
        return this.threadKey;
    }

    @Override
    public final NavigationTriggerType getEntryPointTag() {
        return this.entryPointTag;
    }

    @Override
    public final String getProductType() {
        return this.productType;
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
        if (!(obj instanceof StoriesRepliesInBlueFreddieLoggerParams)) {
            return false;
        }
        StoriesRepliesInBlueFreddieLoggerParams storiesRepliesInBlueFreddieLoggerParams = (StoriesRepliesInBlueFreddieLoggerParams) obj;
        // The enum tag, the id and the mute flag are compared with ==, and the nine object fields
        // go through Preconditions4.equal.
        if (Preconditions4.equal(this.sourceId, storiesRepliesInBlueFreddieLoggerParams.sourceId) && this.entryPointTag == storiesRepliesInBlueFreddieLoggerParams.entryPointTag && this.loggerId == storiesRepliesInBlueFreddieLoggerParams.loggerId && this.isMuted == storiesRepliesInBlueFreddieLoggerParams.isMuted && Preconditions4.equal(this.loggerTypeName, storiesRepliesInBlueFreddieLoggerParams.loggerTypeName) && Preconditions4.equal(this.loggerSubtype, storiesRepliesInBlueFreddieLoggerParams.loggerSubtype) && Preconditions4.equal(this.extras, storiesRepliesInBlueFreddieLoggerParams.extras) && Preconditions4.equal(this.productType, storiesRepliesInBlueFreddieLoggerParams.productType) && Preconditions4.equal(this.threadContext, storiesRepliesInBlueFreddieLoggerParams.threadContext) && Preconditions4.equal(this.threadKey, storiesRepliesInBlueFreddieLoggerParams.threadKey) && Preconditions4.equal(this.secondaryId, storiesRepliesInBlueFreddieLoggerParams.secondaryId) && Preconditions4.equal(this.tertiaryId, storiesRepliesInBlueFreddieLoggerParams.tertiaryId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.loggerId;
        NavigationTriggerType navigationTriggerType = this.entryPointTag;
        // Seeds the chain with Preconditions4.hashObject(1, sourceId) times 31 plus the tag
        // ordinal, or -1 for a null tag. It then mixes loggerId, isMuted and the remaining object
        // fields in declaration order, covering all twelve fields that equals compares.
        return Preconditions4.hashObject(Preconditions4.hashObject(Preconditions4.hashObject(Preconditions4.hashObject(Preconditions4.hashObject(Preconditions4.hashObject(Preconditions4.hashObject(Preconditions4.hashObject(ArgumentChecks.hashBoolean(ArgumentChecks.hashLong((navigationTriggerType != null ? navigationTriggerType.ordinal() : -1) + (Preconditions4.hashObject(1, this.sourceId) * 31), j), this.isMuted), this.loggerTypeName), this.loggerSubtype), this.extras), this.productType), this.threadContext), this.threadKey), this.secondaryId), this.tertiaryId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // sourceId is optional, so a 0/1 flag comes before it. The same pattern repeats for
        // loggerSubtype, extras, threadContext, secondaryId and tertiaryId, while loggerTypeName
        // and productType are written without a flag.
        if (this.sourceId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.sourceId);
        }
        // Stored as an ordinal, so the sender and receiver need the same NavigationTriggerType
        // constant order.
        parcel.writeInt(this.entryPointTag.ordinal());
        parcel.writeLong(this.loggerId);
        // isMuted is written as an int: 1 for true, 0 for false.
        int i2 = 0;
        if (this.isMuted) {
            i2 = 1;
        }
        parcel.writeInt(i2);
        parcel.writeString(this.loggerTypeName);
        if (this.loggerSubtype == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.loggerSubtype);
        }
        if (this.extras == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Extras are written as a count followed by key/value pairs, and every key and value
            // must be a String or the casts throw ClassCastException.
            parcel.writeInt(this.extras.size());
            for (Object object : this.extras.entrySet()) {
                Map.Entry entry = (Map.Entry) object;
                parcel.writeString((String) entry.getKey());
                parcel.writeString((String) entry.getValue());
            }
        }
        parcel.writeString(this.productType);
        if (this.threadContext == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.threadContext);
        }
        // ThreadKey serialises itself in the middle of the stream, so the optional ids after it
        // can only be read once ThreadKey.CREATOR has consumed exactly what this call wrote.
        this.threadKey.writeToParcel(parcel, i);
        if (this.secondaryId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.secondaryId);
        }
        if (this.tertiaryId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.tertiaryId);
        }
    }

    /**
     * On this path the caller cannot choose isMuted, loggerTypeName, productType, extras,
     * secondaryId or tertiaryId; only a parcel can carry other values for them.
     */
    public StoriesRepliesInBlueFreddieLoggerParams(StoriesRepliesInBlueFreddieLoggerParamsBuilder builder) {
        this.sourceId = builder.sourceId;
        NavigationTriggerType navigationTriggerType = builder.entryPointTag;
        // entryPointTag and threadKey are the only builder values passed to
        // Preconditions4.checkNotNull; sourceId, loggerSubtype and threadContext may stay null.
        Preconditions4.checkNotNull(navigationTriggerType, "entryPointTag");
        this.entryPointTag = navigationTriggerType;
        this.loggerId = builder.loggerId;
        this.isMuted = false;
        Preconditions4.checkNotNull("stories_replies_in_blue", "loggerTypeName");
        this.loggerTypeName = "stories_replies_in_blue";
        this.loggerSubtype = builder.loggerSubtype;
        this.extras = null;
        Preconditions4.checkNotNull("FB_STORIES", "productType");
        this.productType = "FB_STORIES";
        this.threadContext = builder.threadContext;
        ThreadKey threadKey2 = builder.threadKey;
        Preconditions4.checkNotNull(threadKey2, "threadKey");
        this.threadKey = threadKey2;
        this.secondaryId = null;
        this.tertiaryId = null;
        Preconditions.checkArgument("stories_replies_in_blue".equals(getLoggerTypeName()));
        long loggerId2 = getLoggerId();
        // Guava checkArgument throws IllegalArgumentException, so a builder whose loggerId is
        // still 0 is rejected after every field has been assigned.
        Preconditions.checkArgument(loggerId2 != 0);
        Preconditions.checkArgument(getEntryPointTag() != null);
    }

    public StoriesRepliesInBlueFreddieLoggerParams(Parcel parcel) {
        boolean z = true;
        if (parcel.readInt() == 0) {
            this.sourceId = null;
        } else {
            this.sourceId = parcel.readString();
        }
        // An out-of-range ordinal throws ArrayIndexOutOfBoundsException from the values() lookup.
        this.entryPointTag = NavigationTriggerType.values()[parcel.readInt()];
        this.loggerId = parcel.readLong();
        // Only an exact 1 reads back as true; 0 or any other int gives false.
        this.isMuted = parcel.readInt() != 1 ? false : z;
        this.loggerTypeName = parcel.readString();
        if (parcel.readInt() == 0) {
            this.loggerSubtype = null;
        } else {
            this.loggerSubtype = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.extras = null;
        } else {
            // If a parcel repeats a key, its last value is kept, because entries go into a HashMap
            // before ImmutableMap.copyOf.
            Map hashMap = new HashMap();
            int readInt = parcel.readInt();
            for (int i = 0; i < readInt; i++) {
                hashMap.put(parcel.readString(), parcel.readString());
            }
            this.extras = ImmutableMap.copyOf(hashMap);
        }
        this.productType = parcel.readString();
        if (parcel.readInt() == 0) {
            this.threadContext = null;
        } else {
            this.threadContext = parcel.readString();
        }
        // Must run before the secondary and tertiary ids are read, to match the write order.
        this.threadKey = (ThreadKey) ThreadKey.CREATOR.createFromParcel(parcel);
        if (parcel.readInt() == 0) {
            this.secondaryId = null;
        } else {
            this.secondaryId = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.tertiaryId = null;
        } else {
            this.tertiaryId = parcel.readString();
        }
    }
}
