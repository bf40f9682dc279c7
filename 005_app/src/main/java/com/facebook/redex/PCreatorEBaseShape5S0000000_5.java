/*
 * Rebuilds one of ten parcelable types, chosen by the index passed to the constructor.
 * createFromParcel and newArray switch on the same index, so each index pairs an instance type
 * with its array type. Several cases read fields inline rather than delegating to a parcel
 * constructor, so their read order must mirror how the values were written. Unknown indices give
 * null or a zero-length Object array.
 */
package com.facebook.redex;

import app.livingroom.ParcelUtil;
import app.livingroom.SelectorType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.adinterfaces.ui.selector.TargetingSelectorArgument;
import com.facebook.agora.tab.AgoraSurfaceTab;
import com.facebook.android.instantexperiences.nativeforms.InstantExperiencesNativeFormField;
import com.facebook.android.maps.StaticMapView;
import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLng;
import com.facebook.android.maps.model.LatLngBounds;
import com.facebook.api.feed.DeleteStoryMethod;
import com.facebook.api.feed.FeedFetchContext;
import com.facebook.api.feed.FetchFeedParams;

import java.util.ArrayList;

public class PCreatorEBaseShape5S0000000_5 extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int typeIndex;

    public PCreatorEBaseShape5S0000000_5(int i) {
        super();
        this.typeIndex = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 0:
                // Reads a Serializable first and casts it to SelectorType, then reads an int; a
                // stored object of another class fails the cast with ClassCastException.
                return new TargetingSelectorArgument((SelectorType) parcel.readSerializable(), parcel.readInt());
            case 1:
                // Returns the shared INSTANCE without reading from the parcel, so nothing is
                // consumed for this type.
                return AgoraSurfaceTab.INSTANCE;
            case 2:
                // Reads four strings then a boolean, passed in the same left-to-right order they
                // are read.
                return new InstantExperiencesNativeFormField(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), ParcelUtil.readBoolean(parcel));
            case 3:
                // The first string goes to the constructor. The remaining seven strings, two
                // floats and the marker list are then assigned field by field in that fixed order.
                StaticMapView.StaticMapOptions staticMapOptions = new StaticMapView.StaticMapOptions(parcel.readString());
                staticMapOptions.language = parcel.readString();
                staticMapOptions.region = parcel.readString();
                staticMapOptions.mapType = parcel.readString();
                staticMapOptions.format = parcel.readString();
                staticMapOptions.scale = parcel.readString();
                staticMapOptions.center = parcel.readString();
                staticMapOptions.size = parcel.readString();
                staticMapOptions.zoomLevel = parcel.readFloat();
                staticMapOptions.bearing = parcel.readFloat();
                // The list is attached to markers before readStringList fills it in place, so the
                // returned options hold the parcel's markers.
                ArrayList<String> arrayList = new ArrayList<>();
                staticMapOptions.markers = arrayList;
                parcel.readStringList(arrayList);
                return staticMapOptions;
            case 4:
                return new CameraPosition(parcel);
            case 5:
                return new LatLng(parcel);
            case 6:
                return new LatLngBounds(parcel);
            case 7:
                return new DeleteStoryMethod.Params(parcel);
            case 8:
                return new FeedFetchContext(parcel);
            case 9:
                return new FetchFeedParams(parcel);
            default:
                return null;
        }
    }

    /**
     * Returns an array of length i typed for the index; the default ignores i and returns a
     * zero-length Object array.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.typeIndex) {
            case 0:
                return new TargetingSelectorArgument[i];
            case 1:
                return new AgoraSurfaceTab[i];
            case 2:
                return new InstantExperiencesNativeFormField[i];
            case 3:
                return new StaticMapView.StaticMapOptions[i];
            case 4:
                return new CameraPosition[i];
            case 5:
                return new LatLng[i];
            case 6:
                return new LatLngBounds[i];
            case 7:
                return new DeleteStoryMethod.Params[i];
            case 8:
                return new FeedFetchContext[i];
            case 9:
                return new FetchFeedParams[i];
            default:
                return new Object[0];
        }
    }
}
