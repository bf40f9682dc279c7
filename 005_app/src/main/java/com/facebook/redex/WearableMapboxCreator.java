/*
 * Rebuilds ten Parcelable types from a Parcel using two different reading styles chosen by
 * creatorType. Types 0 to 3 use a tagged-field layout: validateObjectHeader gives an end position,
 * each field header's low 16 bits select a local, unknown ids go to skipUnknownField, and
 * ensureAtEnd runs before the constructor. Types 4 to 9 have no headers; each value is read in a
 * fixed order, either by the type's own Parcel constructor or by plain readDouble and
 * readParcelable calls. newArray uses the same index-to-type mapping for typed arrays.
 */
package com.facebook.redex;

import app.livingroom.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzdx;
import com.google.android.gms.wearable.internal.zzeg;
import com.google.android.gms.wearable.internal.zzi;
import com.google.android.gms.wearable.internal.zzl;
import com.instagram.common.ui.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.LatLngQuad;
import com.mapbox.mapboxsdk.geometry.ProjectedMeters;

public class WearableMapboxCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int creatorType;

    /**
     * The chosen type is fixed here. Values 0 to 9 are handled, and any other value reaches the
     * default branches.
     */
    public WearableMapboxCreator(int i) {
        this.creatorType = i;
    }

    /**
     * Returns an array of length i for the selected type. For example, creatorType 5 with i = 2
     * gives a CameraPosition[2]. Its cases must stay paired with createFromParcel.
     */
    public final Object[] newArray(int i) {
        switch (this.creatorType) {
            case 0:
                return new zzdx[i];
            case 1:
                return new zzeg[i];
            case 2:
                return new zzi[i];
            case 3:
                return new zzl[i];
            case 4:
                return new ReboundHorizontalScrollView.SavedState[i];
            case 5:
                return new CameraPosition[i];
            case 6:
                return new LatLng[i];
            case 7:
                return new LatLngBounds[i];
            case 8:
                return new LatLngQuad[i];
            case 9:
                return new ProjectedMeters[i];
            // Any other creatorType returns an empty Object array, ignoring i.
            default:
                return new Object[0];
        }
    }

    public final Object createFromParcel(Parcel parcel) {
        // Set by validateObjectHeader in each tagged-field branch. The sequential branches from 4
        // onward never use it.
        int end;
        switch (this.creatorType) {
            case 0:
                end = ParcelReader.validateObjectHeader(parcel);
                String str = null;
                byte[] bArr = null;
                String str2 = null;
                int i = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The low 16 bits of the header hold the field id.
                    switch (65535 & readInt) {
                        case 2:
                            i = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 3:
                            str = ParcelReader.createString(parcel, readInt);
                            break;
                        case 4:
                            // The size comes from the field header. A size of 0 leaves bArr null
                            // and reads nothing.
                            int size = ParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                bArr = parcel.createByteArray();
                                // createByteArray uses its own length prefix, so the position is
                                // moved to the field start plus size so the next header is
                                // aligned. For example, a start of 200 and a size of 16 resume at
                                // 216.
                                parcel.setDataPosition(size + dataPosition);
                                break;
                            } else {
                                bArr = null;
                                break;
                            }
                        case 5:
                            str2 = ParcelReader.createString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 2, 3, 4 and 5: i, str, bArr, str2. Absent fields pass
                // 0 or null.
                return new zzdx(i, str, bArr, str2);
            case 1:
                end = ParcelReader.validateObjectHeader(parcel);
                String str3 = null;
                String str4 = null;
                int i2 = 0;
                boolean z = false;
                while (parcel.dataPosition() < end) {
                    int readInt2 = parcel.readInt();
                    switch (65535 & readInt2) {
                        case 2:
                            str3 = ParcelReader.createString(parcel, readInt2);
                            break;
                        case 3:
                            str4 = ParcelReader.createString(parcel, readInt2);
                            break;
                        case 4:
                            i2 = ParcelReader.readInt(parcel, readInt2);
                            break;
                        case 5:
                            // Field 5 is a boolean and stays false if absent.
                            z = ParcelReader.readBoolean(parcel, readInt2);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt2);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // str3 and str4 come from fields 2 and 3, i2 from 4 and z from 5.
                return new zzeg(str3, str4, i2, z);
            case 2:
                end = ParcelReader.validateObjectHeader(parcel);
                String str5 = null;
                byte b = 0;
                byte b2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt3 = parcel.readInt();
                    switch (65535 & readInt3) {
                        case 2:
                            // Byte fields are stored as a full 4-byte int, checked against 4, then
                            // narrowed by the cast so that only the low 8 bits remain. For
                            // example, an int of 300 becomes 44.
                            ParcelReader.ensureSize(parcel, readInt3, 4);
                            b = (byte) parcel.readInt();
                            break;
                        case 3:
                            ParcelReader.ensureSize(parcel, readInt3, 4);
                            b2 = (byte) parcel.readInt();
                            break;
                        case 4:
                            str5 = ParcelReader.createString(parcel, readInt3);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt3);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // b from field 2, b2 from field 3, str5 from field 4. Missing bytes pass 0.
                return new zzi(b, b2, str5);
            case 3:
                end = ParcelReader.validateObjectHeader(parcel);
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                String str10 = null;
                String str11 = null;
                String str12 = null;
                byte b3 = 0;
                byte b4 = 0;
                byte b5 = 0;
                int i3 = 0;
                byte b6 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt4 = parcel.readInt();
                    switch (65535 & readInt4) {
                        case 2:
                            i3 = ParcelReader.readInt(parcel, readInt4);
                            break;
                        case 3:
                            str6 = ParcelReader.createString(parcel, readInt4);
                            break;
                        case 4:
                            str7 = ParcelReader.createString(parcel, readInt4);
                            break;
                        case 5:
                            str8 = ParcelReader.createString(parcel, readInt4);
                            break;
                        case 6:
                            str9 = ParcelReader.createString(parcel, readInt4);
                            break;
                        case 7:
                            str10 = ParcelReader.createString(parcel, readInt4);
                            break;
                        case 8:
                            str11 = ParcelReader.createString(parcel, readInt4);
                            break;
                        case 9:
                            ParcelReader.ensureSize(parcel, readInt4, 4);
                            b3 = (byte) parcel.readInt();
                            break;
                        case 10:
                            ParcelReader.ensureSize(parcel, readInt4, 4);
                            b4 = (byte) parcel.readInt();
                            break;
                        case 11:
                            ParcelReader.ensureSize(parcel, readInt4, 4);
                            b5 = (byte) parcel.readInt();
                            break;
                        case 12:
                            ParcelReader.ensureSize(parcel, readInt4, 4);
                            b6 = (byte) parcel.readInt();
                            break;
                        case 13:
                            str12 = ParcelReader.createString(parcel, readInt4);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt4);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 2 to 13 in order: i3 from 2, six strings from 3 to 8,
                // four bytes from 9 to 12, then str12 from 13. Absent fields stay null or 0.
                return new zzl(i3, str6, str7, str8, str9, str10, str11, b3, b4, b5, b6, str12);
            case 4:
                // From here on there are no field headers or end checks. Each type reads its
                // values in a fixed sequence, so the parcel must hold them in exactly that order.
                return new ReboundHorizontalScrollView.SavedState(parcel);
            case 5:
                // Values are read in parcel order, then passed in constructor order.
                double readDouble = parcel.readDouble();
                // LatLng's class loader is passed so readParcelable can resolve the nested
                // object's class.
                LatLng target = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
                double readDouble2 = parcel.readDouble();
                double readDouble3 = parcel.readDouble();
                // The first double read becomes the last argument and the third becomes the
                // second. For example, doubles written as 5.0, 30.0, 12.0 reach the constructor as
                // (target, 12.0, 30.0, 5.0).
                return new CameraPosition(target, readDouble3, readDouble2, readDouble);
            case 6:
                return new LatLng(parcel);
            case 7:
                // Java evaluates arguments left to right, so the four doubles reach the
                // constructor in the order they sit in the parcel.
                return new LatLngBounds(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
            case 8:
                // Four LatLng values are read back to back through LatLng's Parcel constructor.
                // Left-to-right evaluation keeps the first one read as the first argument.
                return new LatLngQuad(new LatLng(parcel), new LatLng(parcel), new LatLng(parcel), new LatLng(parcel));
            case 9:
                return new ProjectedMeters(parcel);
            default:
                // An unknown creatorType returns null and reads nothing.
                return null;
        }
    }
}
