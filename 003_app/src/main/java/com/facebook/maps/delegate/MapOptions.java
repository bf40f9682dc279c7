package com.facebook.maps.delegate;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import app.livingroom.ButtonPosition;
import app.livingroom.MapProvider;
import app.livingroom.MapSourceType;
import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLng;
import com.facebook.redex.LocationAndMediaParcelCreator;

/**
 * How a map view is set up: its engine and style, its first camera position, its zoom range and
 * which gestures and controls it has. The engine-specific options are made from these.
 */
public final class MapOptions implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LocationAndMediaParcelCreator(1);

    /** Smallest and largest zoom. */
    public float minZoom = 2.0f;
    public float maxZoom = 21.0f;
    /** The map type; 1 is the plain street map, the only one Mapbox draws. */
    public int mapType = 1;
    /** Where the my-location button sits. */
    public ButtonPosition myLocationButtonPosition;
    /** The first camera position. */
    public CameraPosition cameraPosition;
    public MapSourceType mapSourceType = MapSourceType.UNSPECIFIED;
    /** The Mapbox style uri. */
    public String mapboxStyleUri;
    /** The style URL. */
    public String styleUrl;
    public boolean compassEnabled = true;
    /** Whether Mapbox draws into a texture view rather than a surface view. */
    public boolean textureMode;
    public boolean rotateGesturesEnabled = true;
    public boolean scrollGesturesEnabled = true;
    public boolean tiltGesturesEnabled = true;
    /** Lite mode: a still image of the map, without gestures. */
    public boolean liteMode;
    /** Whether the map's surface is drawn above the window. */
    public boolean zOrderOnTop;
    public boolean zoomGesturesEnabled = true;
    public String mapSource;
    public String mapStyle;
    public MapProvider mapProvider;
    /** The surface that shows the map, for logging. */
    public String surface;
    /** How the map shows its markers; not kept across a parcel. */
    public app.livingroom.DisplayMode displayMode;

    public MapOptions() {
    }

    public MapOptions(Parcel parcel) {
        this.minZoom = parcel.readFloat();
        this.maxZoom = parcel.readFloat();
        this.mapType = parcel.readInt();
        this.myLocationButtonPosition = (ButtonPosition) parcel.readSerializable();
        if (parcel.readInt() != 0) {
            LatLng target = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
            float zoom = parcel.readFloat();
            float tilt = parcel.readFloat();
            float bearing = parcel.readFloat();
            this.cameraPosition = new CameraPosition(target, zoom, tilt, bearing);
        }
        this.mapSourceType = (MapSourceType) parcel.readSerializable();
        this.mapboxStyleUri = parcel.readString();
        this.styleUrl = parcel.readString();
        boolean[] flags = new boolean[8];
        parcel.readBooleanArray(flags);
        this.compassEnabled = flags[0];
        this.textureMode = flags[1];
        this.rotateGesturesEnabled = flags[2];
        this.scrollGesturesEnabled = flags[3];
        this.tiltGesturesEnabled = flags[4];
        this.liteMode = flags[5];
        this.zOrderOnTop = flags[6];
        this.zoomGesturesEnabled = flags[7];
        this.mapSource = parcel.readString();
        this.mapStyle = parcel.readString();
        this.mapProvider = (MapProvider) parcel.readSerializable();
        this.surface = parcel.readString();
    }

    /**
     * The options a map view declared in a layout starts with. Layout attributes that the app
     * namespace gives the map override the defaults.
     */
    public static MapOptions fromAttributeSet(AttributeSet set) {
        MapOptions options = new MapOptions();
        if (set == null) {
            return options;
        }
        String ns = "http://schemas.android.com/apk/res-auto";
        options.minZoom = set.getAttributeFloatValue(ns, "minZoom", options.minZoom);
        options.maxZoom = set.getAttributeFloatValue(ns, "maxZoom", options.maxZoom);
        options.mapType = set.getAttributeIntValue(ns, "mapType", options.mapType);
        options.styleUrl = set.getAttributeValue(ns, "styleUrl");
        options.compassEnabled = set.getAttributeBooleanValue(ns, "compassEnabled", options.compassEnabled);
        options.rotateGesturesEnabled = set.getAttributeBooleanValue(ns, "rotateGesturesEnabled", options.rotateGesturesEnabled);
        options.scrollGesturesEnabled = set.getAttributeBooleanValue(ns, "scrollGesturesEnabled", options.scrollGesturesEnabled);
        options.tiltGesturesEnabled = set.getAttributeBooleanValue(ns, "tiltGesturesEnabled", options.tiltGesturesEnabled);
        options.liteMode = set.getAttributeBooleanValue(ns, "liteMode", options.liteMode);
        options.zOrderOnTop = set.getAttributeBooleanValue(ns, "zOrderOnTop", options.zOrderOnTop);
        options.zoomGesturesEnabled = set.getAttributeBooleanValue(ns, "zoomGesturesEnabled", options.zoomGesturesEnabled);
        options.mapSourceType = MapSourceType.fromString(set.getAttributeValue(ns, "mapSource"));
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.minZoom);
        parcel.writeFloat(this.maxZoom);
        parcel.writeInt(this.mapType);
        parcel.writeSerializable(this.myLocationButtonPosition);
        parcel.writeInt(this.cameraPosition == null ? 0 : 1);
        if (this.cameraPosition != null) {
            parcel.writeParcelable(this.cameraPosition.target, flags);
            parcel.writeFloat(this.cameraPosition.zoom);
            parcel.writeFloat(this.cameraPosition.tilt);
            parcel.writeFloat(this.cameraPosition.bearing);
        }
        parcel.writeSerializable(this.mapSourceType);
        parcel.writeString(this.mapboxStyleUri);
        parcel.writeString(this.styleUrl);
        parcel.writeBooleanArray(new boolean[]{this.compassEnabled, this.textureMode, this.rotateGesturesEnabled, this.scrollGesturesEnabled, this.tiltGesturesEnabled, this.liteMode, this.zOrderOnTop, this.zoomGesturesEnabled});
        parcel.writeString(this.mapSource);
        parcel.writeString(this.mapStyle);
        parcel.writeSerializable(this.mapProvider);
        parcel.writeString(this.surface);
    }
}
