/*
 * Moves fetched page topics and an optional summary through a parcel. writeToParcel writes a
 * presence byte and the summary, then the topic count and each topic's five fields. The parcel
 * constructor reads the same sequence back into an immutable list.
 */
package com.facebook.places.pagetopics;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.places.pagetopics.stores.PlacePickerCategory;
import com.facebook.redex.PlacesParcelableCreator;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The page topics (place categories) fetched for the place picker, with the answer's summary.
 * Each topic is written as PlacesParcelableCreator reads a PlacePickerCategory.
 */
public final class FetchPageTopicsResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PlacesParcelableCreator(7);

    public final FetchPageTopicsResult$PageTopicsGetResponseSummary summary;
    public final ImmutableList<PlacePickerCategory> topics;

    public FetchPageTopicsResult(FetchPageTopicsResult$PageTopicsGetResponseSummary summary, ImmutableList<PlacePickerCategory> topics) {
        this.summary = summary;
        this.topics = topics;
    }

    public FetchPageTopicsResult(Parcel parcel) {
        // A zero byte means no summary was written, so summary stays null and the count follows
        // directly.
        this.summary = parcel.readByte() != 0 ? new FetchPageTopicsResult$PageTopicsGetResponseSummary(parcel) : null;
        int count = parcel.readInt();
        ImmutableList.Builder<PlacePickerCategory> builder = ImmutableList.builder();
        // Each topic is read as string id, long fbid, string name, flag byte and name list,
        // matching the loop in writeToParcel. A count of 0 yields an empty list.
        for (int i = 0; i < count; i++) {
            String id = parcel.readString();
            long fbid = parcel.readLong();
            String name = parcel.readString();
            boolean flag = parcel.readByte() != 0;
            // readStringList appends into the given list, which is then copied into the immutable
            // child names.
            List<String> childNames = new ArrayList<>();
            parcel.readStringList(childNames);
            builder.add(new PlacePickerCategory(id, fbid, name, flag, ImmutableList.copyOf(childNames)));
        }
        this.topics = builder.build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // For example, a null summary and two topics write byte 0, then int 2, then two five-field
        // records.
        parcel.writeByte((byte) (this.summary != null ? 1 : 0));
        if (this.summary != null) {
            this.summary.writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.topics.size());
        for (PlacePickerCategory topic : this.topics) {
            parcel.writeString(topic.id);
            parcel.writeLong(topic.fbid);
            parcel.writeString(topic.name);
            parcel.writeByte((byte) (topic.flag ? 1 : 0));
            parcel.writeStringList(topic.childNames);
        }
    }
}
