/*
 * Holds an immutable set of logging parameters tied to a navigation trigger and a message thread,
 * and carries them between Android components as a Parcelable. An instance is built one of two
 * ways. The builder path fixes the logger type name to a constant, leaves extras null and
 * validates the required values. The Parcel path restores whatever values writeToParcel wrote.
 * Those two Parcel methods depend on one shared field order, and equals and hashCode cover the
 * same seven fields.
 */
package com.facebook.ipc.freddie.messenger.logging;

import app.livingroom.ArgumentChecks;
import app.livingroom.Preconditions4;
import app.livingroom.NavigationTriggerType;
import app.livingroom.DefaultFreddieLoggerParamsBuilder;
import app.livingroom.DefaultFreddieLoggerParamsCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

public final class DefaultFreddieLoggerParams implements FreddieLoggerParams, Parcelable {
    /**
     * Static CREATOR field that the Android Parcelable contract requires for unmarshalling
     * instances of this class.
     */
    public static final Parcelable.Creator CREATOR = new DefaultFreddieLoggerParamsCreator();
    private final NavigationTriggerType entryPointTag;
    private final long loggerId;
    private final String loggerTypeName;
    private final String loggerSubtype;
    private final ImmutableMap extras;
    private final String productType;
    private final ThreadKey threadKey;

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

    @Override // com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams
    public final NavigationTriggerType getEntryPointTag() {
        return this.entryPointTag;
    }

    /**
     * Returns a fresh builder with the trigger type and thread key already stored. Each value is
     * assigned first and then passed to Preconditions4.checkNotNull under its field label. The
     * caller still has to supply a nonzero session id and a non-empty product type, because the
     * constructor rejects both otherwise.
     */
    public static DefaultFreddieLoggerParamsBuilder builder(NavigationTriggerType navigationTriggerType, ThreadKey threadKey) {
        DefaultFreddieLoggerParamsBuilder builder = new DefaultFreddieLoggerParamsBuilder();
        builder.triggerType = navigationTriggerType;
        Preconditions4.checkNotNull(navigationTriggerType, "entryPointTag");
        builder.threadKey = threadKey;
        Preconditions4.checkNotNull(threadKey, "threadKey");
        return builder;
    }

    /**
     * Alias for builder, taking the same arguments and running the same checks.
     */
    public static DefaultFreddieLoggerParamsBuilder newBuilder(NavigationTriggerType navigationTriggerType, ThreadKey threadKey) {
        return builder(navigationTriggerType, threadKey);
    }

    @Override // com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams
    public final String getProductType() {
        return this.productType;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultFreddieLoggerParams)) {
            return false;
        }
        DefaultFreddieLoggerParams defaultFreddieLoggerParams = (DefaultFreddieLoggerParams) obj;
        // The trigger tag is an enum and loggerId is a primitive, so both use ==; every other
        // field goes through Preconditions4.equal.
        if (this.entryPointTag == defaultFreddieLoggerParams.entryPointTag && this.loggerId == defaultFreddieLoggerParams.loggerId && Preconditions4.equal(this.loggerTypeName, defaultFreddieLoggerParams.loggerTypeName) && Preconditions4.equal(this.loggerSubtype, defaultFreddieLoggerParams.loggerSubtype) && Preconditions4.equal(this.extras, defaultFreddieLoggerParams.extras) && Preconditions4.equal(this.productType, defaultFreddieLoggerParams.productType) && Preconditions4.equal(this.threadKey, defaultFreddieLoggerParams.threadKey)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.loggerId;
        NavigationTriggerType navigationTriggerType = this.entryPointTag;
        // Folds the same seven fields that equals compares, in declaration order. A null tag
        // contributes -1, so a tag with ordinal 2 starts the chain at 33; loggerId and then each
        // object field are mixed in turn.
        return Preconditions4.hashObject(Preconditions4.hashObject(Preconditions4.hashObject(Preconditions4.hashObject(Preconditions4.hashObject(ArgumentChecks.hashLong((navigationTriggerType != null ? navigationTriggerType.ordinal() : -1) + 31, j), this.loggerTypeName), this.loggerSubtype), this.extras), this.productType), this.threadKey);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the Parcel constructor exactly. The tag is stored as its
        // ordinal, so both ends need the same NavigationTriggerType constant order. Nullable
        // fields get a 0/1 presence flag before their value.
        parcel.writeInt(this.entryPointTag.ordinal());
        parcel.writeLong(this.loggerId);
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
            parcel.writeInt(this.extras.size());
            // Extras are written as a count followed by key and value strings, each cast to
            // String. For example, {a=b} becomes 1, 1, "a", "b" once the presence flag is
            // included.
            for (Object object : this.extras.entrySet()) {
                Map.Entry entry = (Map.Entry) object;
                parcel.writeString((String) entry.getKey());
                parcel.writeString((String) entry.getValue());
            }
        }
        parcel.writeString(this.productType);
        // The thread key writes itself last and is read back with ThreadKey.CREATOR.
        this.threadKey.writeToParcel(parcel, i);
    }

    /**
     * On this builder path the logger type name is always the constant below and extras are always
     * null, so only the Parcel constructor can produce other values for them.
     */
    public DefaultFreddieLoggerParams(DefaultFreddieLoggerParamsBuilder builder) {
        NavigationTriggerType navigationTriggerType = builder.triggerType;
        Preconditions4.checkNotNull(navigationTriggerType, "entryPointTag");
        this.entryPointTag = navigationTriggerType;
        // loggerId comes from the builder's sessionId field.
        this.loggerId = builder.sessionId;
        Preconditions4.checkNotNull("unset_or_unknown", "loggerTypeName");
        this.loggerTypeName = "unset_or_unknown";
        this.loggerSubtype = builder.surface;
        this.extras = null;
        String str = builder.productType;
        Preconditions4.checkNotNull(str, "productType");
        this.productType = str;
        ThreadKey threadKey2 = builder.threadKey;
        Preconditions4.checkNotNull(threadKey2, "threadKey");
        this.threadKey = threadKey2;
        long loggerId2 = getLoggerId();
        // Guava checkArgument throws IllegalArgumentException, so a builder with session id 0, or
        // with a null or empty product type, fails here after all fields have been assigned.
        Preconditions.checkArgument(loggerId2 != 0);
        Preconditions.checkArgument(!Strings.isNullOrEmpty(getProductType()));
        Preconditions.checkArgument(getEntryPointTag() != null);
    }

    public DefaultFreddieLoggerParams(Parcel parcel) {
        // Reads fields in writeToParcel order. The stored int indexes
        // NavigationTriggerType.values(), so an ordinal outside that range throws
        // ArrayIndexOutOfBoundsException.
        this.entryPointTag = NavigationTriggerType.values()[parcel.readInt()];
        this.loggerId = parcel.readLong();
        this.loggerTypeName = parcel.readString();
        if (parcel.readInt() == 0) {
            this.loggerSubtype = null;
        } else {
            this.loggerSubtype = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.extras = null;
        } else {
            // Extras are rebuilt in a HashMap and then copied into an ImmutableMap; if a key
            // repeats in the parcel, its last value wins.
            Map hashMap = new HashMap();
            int readInt = parcel.readInt();
            for (int i = 0; i < readInt; i++) {
                hashMap.put(parcel.readString(), parcel.readString());
            }
            this.extras = ImmutableMap.copyOf(hashMap);
        }
        this.productType = parcel.readString();
        this.threadKey = (ThreadKey) ThreadKey.CREATOR.createFromParcel(parcel);
    }
}
