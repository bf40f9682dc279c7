/*
 * Holds a GraphQL fetch result: the value plus request metadata. It can be sent through an Android
 * Parcel. writeToParcel writes fields in a fixed order, and the Parcel constructor reads them back
 * in that same order. Some fields are not written, so they come back as defaults: start and end
 * times, source2, and the summary.
 */
package com.facebook.graphql.executor;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import app.livingroom.FetchRequestKind;
import app.livingroom.IntentExtras;
import app.livingroom.ParcelUtil;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.ReactionDataResult;
import app.livingroom.ResultSource;
import app.livingroom.StringUtil2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphservice.interfaces.Summary;
import com.facebook.redex.PCreatorEBaseShape42S0000000_42;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GraphQLResult<T> extends ReactionDataResult implements Parcelable {
    public static final Creator CREATOR = new PCreatorEBaseShape42S0000000_42(9);
    public final Class valueClass;
    public Set selections;
    public final Map extras;
    public final Map metadata;
    /**
     * Transient, and never written to the parcel. A result rebuilt from a Parcel has -1 in both
     * times.
     */
    public final transient long endTime;
    public final transient long startTime;
    public final boolean isPartial;
    public final String cursor;
    public final String requestId;
    public final List errors;
    /**
     * Never written to the parcel, so the Parcel constructor leaves this field null.
     */
    public ResultSource source2;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Each write must stay in step with the reads in the Parcel constructor. Adding or reordering
     * a field on one side alone shifts every later read.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Object i2 = this.value;
        if (i2 instanceof List) {
            parcel.writeInt(1);
            IntentExtras.writeList(parcel, (List)i2);
        } else {
            // Any value that is neither a List nor null nor a PrivacyOptionSource makes checkState
            // throw IllegalStateException.
            boolean z2 = i2 == null || (i2 instanceof PrivacyOptionSource);
            Preconditions.checkState(z2);
            parcel.writeInt(0);
            IntentExtras.writeGraphQLNode(parcel, (PrivacyOptionSource)i2);
        }
        parcel.writeSerializable(this.source);
        parcel.writeLong(this.timestamp);
        parcel.writeSerializable(this.valueClass);
        Set set = this.selections;
        // The set is written as a list. On reading it becomes an ImmutableSet, and a null set
        // stays null.
        parcel.writeList(set == null ? null : Lists.newArrayList((Iterable) set));
        parcel.writeMap(this.extras);
        parcel.writeMap(this.metadata);
        ParcelUtil.writeBoolean(parcel, this.isPartial);
        parcel.writeString(this.cursor);
        parcel.writeString(this.requestId);
        parcel.writeList(this.errors);
    }

    public GraphQLResult(Parcel parcel) {
        // Java evaluates the super arguments left to right. That order reads the value tag, then
        // the source, then the timestamp, just as they were written. The summary is passed as null
        // because it was never written.
        super(GraphQLResult.readValue(parcel), (FetchRequestKind)parcel.readSerializable(), parcel.readLong(), null);
        this.valueClass = (Class)parcel.readSerializable();
        // This loader comes from the value's class. It is used to read extras, metadata and
        // errors, and it is null when the written value was null.
        ClassLoader loader;
        if (this.valueClass == null) {
            loader = null;
        } else {
            loader = this.valueClass.getClassLoader();
        }
        ArrayList arrayList = parcel.readArrayList(String.class.getClassLoader());
        this.selections = arrayList != null ? ImmutableSet.copyOf(arrayList) : null;
        this.extras = parcel.readHashMap(loader);
        this.metadata = parcel.readHashMap(loader);
        this.endTime = -1;
        this.startTime = -1;
        this.isPartial = ParcelUtil.readBoolean(parcel);
        this.cursor = parcel.readString();
        this.requestId = parcel.readString();
        // The errors field is always a fresh non-null list here, whatever list was written.
        this.errors = new ArrayList();
        parcel.readList(this.errors, loader);
    }

    // A leading 1 marks a list value, 0 a single node.
    private static Object readValue(Parcel parcel) {
        int readInt = parcel.readInt();
        if (readInt == 1) {
            return IntentExtras.readList(parcel);
        }
        if (readInt == 0) {
            return IntentExtras.readGraphQLNode(parcel);
        }
        throw new RuntimeException(StringUtil2.format("Unknown value ", readInt));
    }

    public GraphQLResult(Object t, FetchRequestKind fetchRequestKind, long j, Set set) {
        // The defaults give -1 start and end times, mark the result partial, and leave every other
        // optional field null.
        this(t, fetchRequestKind, j, set, null, null, -1, -1, true, null, null, null, null, null);
    }

    public GraphQLResult(Object t, FetchRequestKind fetchRequestKind, long j, Set set, Map map, Map map2, long j2, long j3, boolean z, String str, String str2, ResultSource resultSource, List list, Summary summary) {
        super(t, fetchRequestKind, j, summary);
        // The runtime class of the value is recorded, so later reads can use its class loader.
        Class cls = t == null ? null : t.getClass();
        this.valueClass = cls;
        this.selections = set;
        this.extras = map;
        this.metadata = map2;
        this.startTime = j2;
        this.endTime = j3;
        this.isPartial = z;
        this.cursor = str;
        this.requestId = str2;
        this.source2 = resultSource;
        this.errors = list;
    }

    public GraphQLResult(Object t, Summary summary, FetchRequestKind fetchRequestKind, long j) {
        this(t, fetchRequestKind, j, null, null, null, -1, -1, true, null, null, null, null, summary);
    }
}
