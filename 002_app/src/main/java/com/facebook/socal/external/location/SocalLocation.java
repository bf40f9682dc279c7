package com.facebook.socal.external.location;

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
}
