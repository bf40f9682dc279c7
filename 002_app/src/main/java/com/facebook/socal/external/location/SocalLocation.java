package com.facebook.socal.external.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.android.maps.model.LatLng;

/**
 * The place a local (socal) search is centred on: a point with a zoom level, map bounds or a
 * server-side place. Each kind parcels itself as its kind name ("LAT_LNG", "MAP_BOUNDS",
 * "PAGE_LOCATION") ahead of its payload, which is how the shared creator tells them apart.
 */
public abstract class SocalLocation implements Parcelable {
    /** The point the search and the header's name lookup use. */
    public abstract LatLng getLatLng();

    @Override
    public int describeContents() {
        return 0;
    }

    /** A point and the map's zoom level there. */
    public static final class LatLngWithZoomLevel extends SocalLocation {
        public final LatLng latLng;
        public final float zoomLevel;

        public LatLngWithZoomLevel(LatLng latLng, float zoomLevel) {
            this.latLng = latLng;
            this.zoomLevel = zoomLevel;
        }

        /** Reads the payload that follows the kind name. */
        public LatLngWithZoomLevel(Parcel parcel) {
            this((LatLng) parcel.readParcelable(LatLng.class.getClassLoader()), parcel.readFloat());
        }

        @Override
        public LatLng getLatLng() {
            return this.latLng;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString("LAT_LNG");
            parcel.writeParcelable(this.latLng, flags);
            parcel.writeFloat(this.zoomLevel);
        }
    }

    /** The part of the map in view, by its south-west and north-east corners; its point is the middle. */
    public static final class MapBounds extends SocalLocation {
        public final LatLng southwest;
        public final LatLng northeast;

        public MapBounds(LatLng southwest, LatLng northeast) {
            this.southwest = southwest;
            this.northeast = northeast;
        }

        /** Reads the payload that follows the kind name. */
        public MapBounds(Parcel parcel) {
            this((LatLng) parcel.readParcelable(LatLng.class.getClassLoader()), (LatLng) parcel.readParcelable(LatLng.class.getClassLoader()));
        }

        @Override
        public LatLng getLatLng() {
            return new LatLng((this.southwest.latitude + this.northeast.latitude) / 2, (this.southwest.longitude + this.northeast.longitude) / 2);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString("MAP_BOUNDS");
            parcel.writeParcelable(this.southwest, flags);
            parcel.writeParcelable(this.northeast, flags);
        }
    }

    /** A place the server knows: its page's id and name, at its point. */
    public static final class ServerSideLocationPlace extends SocalLocation {
        public final String pageId;
        public final String name;
        public final LatLng latLng;

        public ServerSideLocationPlace(String pageId, String name, LatLng latLng) {
            this.pageId = pageId;
            this.name = name;
            this.latLng = latLng;
        }

        /** Reads the payload that follows the kind name. */
        public ServerSideLocationPlace(Parcel parcel) {
            this(parcel.readString(), parcel.readString(), (LatLng) parcel.readParcelable(LatLng.class.getClassLoader()));
        }

        @Override
        public LatLng getLatLng() {
            return this.latLng;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString("PAGE_LOCATION");
            parcel.writeString(this.pageId);
            parcel.writeString(this.name);
            parcel.writeParcelable(this.latLng, flags);
        }
    }
}
