/*
 * Holds the state of a location edit for a local group (a list of pages, an enabled flag, a zoom
 * level and three optional map points: north-east, south-west and center) and carries it across a
 * Parcel. Instances come either from a PersistInfoBuilder or from a Parcel. The Parcel constructor
 * reads the values in exactly the order writeToParcel writes them, and every nullable value has an
 * int marker in front of it. equals and hashCode use the same six fields.
 */
package com.facebook.groups.editsettings.location.fragment;

import app.livingroom.ArgumentChecks;
import app.livingroom.IntentExtras;
import app.livingroom.PersistInfoBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.android.maps.model.LatLng;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.redex.MergedParcelableCreator;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class LocalGroupEditLocationPersistInfo implements Parcelable {
    /**
     * Android rebuilds instances through a public static field that must be named CREATOR, so this
     * field can't be renamed or made non-public.
     */
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(7);
    public final LatLng center;
    public final boolean enabled;
    public final LatLng northEast;
    public final ImmutableList<GraphQLPage> pages;
    public final LatLng southWest;
    public final int zoomLevel;

    /**
     * Copies each builder value by reference with no null checks. Any of the four object fields
     * may therefore be null, and the parcel code writes and reads those nulls through its markers.
     */
    public LocalGroupEditLocationPersistInfo(PersistInfoBuilder persistInfoBuilder) {
        this.pages = persistInfoBuilder.pages;
        this.enabled = persistInfoBuilder.enabled;
        this.zoomLevel = persistInfoBuilder.zoomLevel;
        this.northEast = persistInfoBuilder.northEast;
        this.southWest = persistInfoBuilder.southWest;
        this.center = persistInfoBuilder.center;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order: start from 1, then pages, then enabled, then multiply
        // by 31 and add zoomLevel, then northEast, southWest and center. A field added to equals
        // must also be folded in here, or equal objects could hash differently.
        return ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hashBoolean(ArgumentChecks.hash(1, this.pages), this.enabled) * 31 + this.zoomLevel, this.northEast), this.southWest), this.center);
    }

    public LocalGroupEditLocationPersistInfo(Parcel parcel) {
        ImmutableList<GraphQLPage> immutableList = null;
        // The first int marks whether pages is present. Marker 0 gives a null list, while marker 1
        // followed by a count of 0 gives an empty list, so null and empty survive the round trip
        // as different values.
        if (parcel.readInt() != 0) {
            int intRead = parcel.readInt();
            GraphQLPage[] graphQLPageArr = new GraphQLPage[intRead];
            for (int i = 0; i < intRead; i++) {
                graphQLPageArr[i] = (GraphQLPage) IntentExtras.readParcelable(parcel);
            }
            immutableList = ImmutableList.copyOf(graphQLPageArr);
        }
        this.pages = immutableList;
        // writeToParcel writes 1 or 0 here, and any value other than 1 reads back as false.
        this.enabled = parcel.readInt() == 1;
        this.zoomLevel = parcel.readInt();
        // Each LatLng has its own 0/1 marker in front of it; LatLng's creator reads the payload
        // only when the marker is nonzero.
        if (parcel.readInt() == 0) {
            this.northEast = null;
        } else {
            this.northEast = LatLng.CREATOR.createFromParcel(parcel);
        }
        if (parcel.readInt() == 0) {
            this.southWest = null;
        } else {
            this.southWest = LatLng.CREATOR.createFromParcel(parcel);
        }
        if (parcel.readInt() == 0) {
            this.center = null;
        } else {
            this.center = LatLng.CREATOR.createFromParcel(parcel);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor exactly: pages marker, then count and
        // items, then enabled, zoomLevel, and the three points in the order north-east,
        // south-west, center. Changing this order on only one side shifts every later read.
        if (this.pages == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.pages.size());
            // The pages list must be a ImmutableList at run time, or this cast throws
            // ClassCastException.
            ImmutableList graphQLModelList = (ImmutableList) this.pages;
            Iterator iterator = graphQLModelList.iterator();
            while (iterator.hasNext()) {
                IntentExtras.writeParcelable(parcel, (GraphQLPage) iterator.next());
            }
        }
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.zoomLevel);
        if (this.northEast == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The flags argument is passed on unchanged to each nested LatLng.
            this.northEast.writeToParcel(parcel, i);
        }
        if (this.southWest == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.southWest.writeToParcel(parcel, i);
        }
        if (this.center == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.center.writeToParcel(parcel, i);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Object fields are compared with ArgumentChecks.equal and the boolean and int fields with
        // ==. The field order is the same as in hashCode.
        return this == obj || ((obj instanceof LocalGroupEditLocationPersistInfo) && ArgumentChecks.equal(this.pages, ((LocalGroupEditLocationPersistInfo) obj).pages) && this.enabled == ((LocalGroupEditLocationPersistInfo) obj).enabled && this.zoomLevel == ((LocalGroupEditLocationPersistInfo) obj).zoomLevel && ArgumentChecks.equal(this.northEast, ((LocalGroupEditLocationPersistInfo) obj).northEast) && ArgumentChecks.equal(this.southWest, ((LocalGroupEditLocationPersistInfo) obj).southWest) && ArgumentChecks.equal(this.center, ((LocalGroupEditLocationPersistInfo) obj).center));
    }
}
