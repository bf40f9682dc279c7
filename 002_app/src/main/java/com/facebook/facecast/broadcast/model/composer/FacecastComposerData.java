/*
 * Holds what was composed for a live broadcast, filled either from a builder or from a parcel.
 * writeToParcel and the Parcel constructor must walk the seven fields in the same order, with
 * parcelables, generic values and the long timestamp each using matching read and write calls.
 */
package com.facebook.facecast.broadcast.model.composer;

import app.livingroom.FacecastComposerDataBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** What the broadcaster composed for a live video: text, tags, place, activity, privacy and when it was made. */
public final class FacecastComposerData implements Parcelable {
    public static final Parcelable.Creator<FacecastComposerData> CREATOR = new Parcelable.Creator<FacecastComposerData>() {
        @Override
        public FacecastComposerData createFromParcel(Parcel parcel) {
            return new FacecastComposerData(parcel);
        }

        @Override
        public FacecastComposerData[] newArray(int size) {
            return new FacecastComposerData[size];
        }
    };

    public final ComposerLocationInfo locationInfo;
    public final Object composerType;
    public final ComposerPrivacyData privacyData;
    public final ImmutableList taggedUsers;
    public final GraphQLTextWithEntities textWithEntities;
    public final MinutiaeObject minutiaeObject;
    public final long timestamp;

    /**
     * Takes the builder's references as they are, without copying or checking them, so any field,
     * including the tagged users list, can be null.
     */
    public FacecastComposerData(FacecastComposerDataBuilder builder) {
        this.locationInfo = builder.locationInfo;
        this.composerType = builder.composerType;
        this.privacyData = builder.privacyData;
        this.taggedUsers = builder.taggedUsers;
        this.textWithEntities = builder.textWithEntities;
        this.minutiaeObject = builder.minutiaeObject;
        this.timestamp = builder.timestamp;
    }

    public FacecastComposerData(Parcel parcel) {
        ClassLoader classLoader = FacecastComposerData.class.getClassLoader();
        this.locationInfo = parcel.readParcelable(classLoader);
        // composerType is declared Object, so it goes through writeValue and readValue, which
        // record the value's type alongside it so it can be rebuilt.
        this.composerType = parcel.readValue(classLoader);
        this.privacyData = parcel.readParcelable(classLoader);
        // readValue returns the tagged users as a plain list, which is copied into an
        // ImmutableList to restore the field's type; null stays null, and copyOf throws on a null
        // element.
        List taggedUsers = (List) parcel.readValue(classLoader);
        this.taggedUsers = taggedUsers == null ? null : ImmutableList.copyOf(taggedUsers);
        this.textWithEntities = (GraphQLTextWithEntities) parcel.readValue(classLoader);
        this.minutiaeObject = parcel.readParcelable(classLoader);
        // The timestamp is read last because writeToParcel writes it last.
        this.timestamp = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with the read at the same position in the Parcel constructor.
        dest.writeParcelable(this.locationInfo, flags);
        dest.writeValue(this.composerType);
        dest.writeParcelable(this.privacyData, flags);
        dest.writeValue(this.taggedUsers);
        dest.writeValue(this.textWithEntities);
        dest.writeParcelable(this.minutiaeObject, flags);
        dest.writeLong(this.timestamp);
    }

    public final ComposerPrivacyData getPrivacyData() {
        return this.privacyData;
    }

    public final ImmutableList getTaggedUsers() {
        return this.taggedUsers;
    }

    public final GraphQLTextWithEntities getTextWithEntities() {
        return this.textWithEntities;
    }

    public final MinutiaeObject getMinutiaeObject() {
        return this.minutiaeObject;
    }

    /** When the data was composed, in milliseconds. */
    public final long getTimestamp() {
        return this.timestamp;
    }
}
