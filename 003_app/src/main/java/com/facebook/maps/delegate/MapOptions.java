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
    public float A00 = 2.0f;
    public float A01 = 21.0f;
    /** The map type; 1 is the plain street map, the only one Mapbox draws. */
    public int A03 = 1;
    /** Where the my-location button sits. */
    public ButtonPosition A04;
    /** The first camera position. */
    public CameraPosition A05;
    public MapSourceType A06 = MapSourceType.UNSPECIFIED;
    /** The tile server's base URL for Mapbox. */
    public String A07;
    /** The style URL. */
    public String A08;
    public boolean A09 = true;
    /** Whether Mapbox draws into a texture view rather than a surface view. */
    public boolean A0A;
    public boolean A0B = true;
    public boolean A0C = true;
    public boolean A0D = true;
    /** Lite mode: a still image of the map, without gestures. */
    public boolean A0E;
    /** Whether the map's surface is drawn above the window. */
    public boolean A0F;
    public boolean A0G = true;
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
        this.A00 = parcel.readFloat();
        this.A01 = parcel.readFloat();
        this.A03 = parcel.readInt();
        this.A04 = (ButtonPosition) parcel.readSerializable();
        if (parcel.readInt() != 0) {
            LatLng target = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
            float zoom = parcel.readFloat();
            float tilt = parcel.readFloat();
            float bearing = parcel.readFloat();
            this.A05 = new CameraPosition(target, zoom, tilt, bearing);
        }
        this.A06 = (MapSourceType) parcel.readSerializable();
        this.A07 = parcel.readString();
        this.A08 = parcel.readString();
        boolean[] flags = new boolean[8];
        parcel.readBooleanArray(flags);
        this.A09 = flags[0];
        this.A0A = flags[1];
        this.A0B = flags[2];
        this.A0C = flags[3];
        this.A0D = flags[4];
        this.A0E = flags[5];
        this.A0F = flags[6];
        this.A0G = flags[7];
        this.mapSource = parcel.readString();
        this.mapStyle = parcel.readString();
        this.mapProvider = (MapProvider) parcel.readSerializable();
        this.surface = parcel.readString();
    }

    /**
     * The options a map view declared in a layout starts with. Layout attributes that the app
     * namespace gives the map override the defaults.
     */
    public static MapOptions A00(AttributeSet set) {
        MapOptions options = new MapOptions();
        if (set == null) {
            return options;
        }
        String ns = "http://schemas.android.com/apk/res-auto";
        options.A00 = set.getAttributeFloatValue(ns, "minZoom", options.A00);
        options.A01 = set.getAttributeFloatValue(ns, "maxZoom", options.A01);
        options.A03 = set.getAttributeIntValue(ns, "mapType", options.A03);
        options.A08 = set.getAttributeValue(ns, "styleUrl");
        options.A09 = set.getAttributeBooleanValue(ns, "compassEnabled", options.A09);
        options.A0B = set.getAttributeBooleanValue(ns, "rotateGesturesEnabled", options.A0B);
        options.A0C = set.getAttributeBooleanValue(ns, "scrollGesturesEnabled", options.A0C);
        options.A0D = set.getAttributeBooleanValue(ns, "tiltGesturesEnabled", options.A0D);
        options.A0E = set.getAttributeBooleanValue(ns, "liteMode", options.A0E);
        options.A0F = set.getAttributeBooleanValue(ns, "zOrderOnTop", options.A0F);
        options.A0G = set.getAttributeBooleanValue(ns, "zoomGesturesEnabled", options.A0G);
        options.A06 = MapSourceType.fromString(set.getAttributeValue(ns, "mapSource"));
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.A00);
        parcel.writeFloat(this.A01);
        parcel.writeInt(this.A03);
        parcel.writeSerializable(this.A04);
        parcel.writeInt(this.A05 == null ? 0 : 1);
        if (this.A05 != null) {
            parcel.writeParcelable(this.A05.A03, flags);
            parcel.writeFloat(this.A05.A02);
            parcel.writeFloat(this.A05.A01);
            parcel.writeFloat(this.A05.A00);
        }
        parcel.writeSerializable(this.A06);
        parcel.writeString(this.A07);
        parcel.writeString(this.A08);
        parcel.writeBooleanArray(new boolean[]{this.A09, this.A0A, this.A0B, this.A0C, this.A0D, this.A0E, this.A0F, this.A0G});
        parcel.writeString(this.mapSource);
        parcel.writeString(this.mapStyle);
        parcel.writeSerializable(this.mapProvider);
        parcel.writeString(this.surface);
    }
}
