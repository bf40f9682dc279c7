/*
 * Holds a local alert attached to a post: a radius, an alert type and a map of geographic areas,
 * filled from JSON or from a Parcel. geoAreas is never null after construction, because the JSON
 * path substitutes an empty immutable map and the parcel path copies the map it reads. The parcel
 * code writes radius, type and map in that order and reads them back in the same order.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.facebook.graphql.enums.GraphQLLocalAlertType;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class ComposerLocalAlertData implements Parcelable {

    public static final Parcelable.Creator<ComposerLocalAlertData> CREATOR = new Parcelable.Creator<ComposerLocalAlertData>() {
        @Override
        public ComposerLocalAlertData createFromParcel(Parcel parcel) {
            return new ComposerLocalAlertData(parcel);
        }

        @Override
        public ComposerLocalAlertData[] newArray(int size) {
            return new ComposerLocalAlertData[size];
        }
    };

    public final int alertRadius;
    public final GraphQLLocalAlertType alertType;
    public final ImmutableMap geoAreas;

    @JsonCreator
    public ComposerLocalAlertData(@JsonProperty("alert_radius") int alertRadius,
            @JsonProperty("alert_type") GraphQLLocalAlertType alertType,
            @JsonProperty("geo_areas") Map geoAreas) {
        this.alertRadius = alertRadius;
        this.alertType = alertType;
        // ImmutableMap.copyOf throws on a null key or value, so a JSON map holding a null entry
        // fails construction here rather than being stored.
        this.geoAreas = geoAreas == null ? ImmutableMap.of() : ImmutableMap.copyOf(geoAreas);
    }

    public ComposerLocalAlertData(Parcel parcel) {
        this.alertRadius = parcel.readInt();
        // readValue returns an Object, so the alert type is cast back; a null type written by
        // writeValue reads back as null.
        this.alertType = (GraphQLLocalAlertType) parcel.readValue(ComposerLocalAlertData.class.getClassLoader());
        // readHashMap rebuilds the map with this class's loader resolving its entries, and the
        // result is copied into an immutable map so geoAreas cannot be changed afterwards.
        this.geoAreas = ImmutableMap.copyOf(parcel.readHashMap(ComposerLocalAlertData.class.getClassLoader()));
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
        if (!(obj instanceof ComposerLocalAlertData)) {
            return false;
        }
        ComposerLocalAlertData other = (ComposerLocalAlertData) obj;
        // Compares the radius by value and the type and map through ArgumentChecks.equal; two maps
        // are equal when they hold the same entries, whatever their order.
        return this.alertRadius == other.alertRadius
                && ArgumentChecks.equal(this.alertType, other.alertType)
                && ArgumentChecks.equal(this.geoAreas, other.geoAreas);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.alertRadius);
        hash = ArgumentChecks.hash(hash, this.alertType);
        hash = ArgumentChecks.hash(hash, this.geoAreas);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.alertRadius);
        parcel.writeValue(this.alertType);
        parcel.writeMap(this.geoAreas);
    }
}
