/*
 * Rebuilds ten Parcelable types from a Parcel that uses a tagged-field layout. Each object begins
 * with a header that validateObjectHeader turns into an end position, followed by fields that each
 * start with an int header whose low 16 bits give the field id. For each type, createFromParcel
 * loops while the data position is below that end. It stores recognised fields in locals, passes
 * other ids to skipUnknownField, then calls ensureAtEnd and only after that runs the constructor.
 * Fields that never appear keep their initial null, 0 or 0.0, and a repeated id overwrites the
 * earlier value.
 */
package com.facebook.redex;

import app.livingroom.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafeBrowsingData;
import com.google.android.gms.safetynet.zza;
import com.google.android.gms.safetynet.zzd;
import com.google.android.gms.safetynet.zzf;
import com.google.android.gms.wearable.internal.zzaa;
import com.google.android.gms.wearable.internal.zzai;
import com.google.android.gms.wearable.internal.zzak;
import com.google.android.gms.wearable.internal.zzeg;

import java.util.ArrayList;

public class MapsSafetyNetWearableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int creatorType;

    /**
     * Fixes the type for this creator. Values 0 to 9 are handled, and anything else reaches the
     * default branches.
     */
    public MapsSafetyNetWearableCreator(int i) {
        this.creatorType = i;
    }

    /**
     * Returns a typed array of length i for the selected class. For example, creatorType 3 with i
     * = 5 gives a HarmfulAppsData[5]. These indices must stay aligned with the cases in
     * createFromParcel.
     */
    public final Object[] newArray(int i) {
        switch (this.creatorType) {
            case 0:
                return new LatLngBounds[i];
            case 1:
                return new LatLng[i];
            case 2:
                return new zza[i];
            case 3:
                return new HarmfulAppsData[i];
            case 4:
                return new zzd[i];
            case 5:
                return new zzf[i];
            case 6:
                return new SafeBrowsingData[i];
            case 7:
                return new zzaa[i];
            case 8:
                return new zzai[i];
            case 9:
                return new zzak[i];
            // Any other creatorType returns a zero-length Object array regardless of i.
            default:
                return new Object[0];
        }
    }

    public final Object createFromParcel(Parcel parcel) {
        // Holds the end position of the object being read. Each branch sets it from
        // validateObjectHeader before its loop.
        int end;
        switch (this.creatorType) {
            case 0:
                // validateObjectHeader consumes the object header and returns the absolute
                // position where this object's fields stop. Both the loop and ensureAtEnd use it.
                end = ParcelReader.validateObjectHeader(parcel);
                LatLng latLng = null;
                LatLng latLng2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The low 16 bits of the header hold the field id.
                    switch (65535 & readInt) {
                        case 2:
                            // A header such as 0x00100002 masks to 2, so that field fills latLng2.
                            // Each nested value is built through LatLng.CREATOR.
                            latLng2 = (LatLng) ParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                            break;
                        case 3:
                            latLng = (LatLng) ParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                // Called once the loop stops, with the same end, so the final position is checked
                // against the object's extent before anything is constructed.
                ParcelReader.ensureAtEnd(parcel, end);
                // Field 2 becomes the first constructor argument and field 3 the second, whatever
                // order they arrive in. A missing field passes null.
                return new LatLngBounds(latLng2, latLng);
            case 1:
                end = ParcelReader.validateObjectHeader(parcel);
                double d2 = 0.0d;
                double d3 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int readInt2 = parcel.readInt();
                    switch (65535 & readInt2) {
                        case 2:
                            // ensureSize checks the field's header against 8, the byte width of a
                            // double, before the raw readDouble.
                            ParcelReader.ensureSize(parcel, readInt2, 8);
                            d2 = parcel.readDouble();
                            break;
                        case 3:
                            ParcelReader.ensureSize(parcel, readInt2, 8);
                            d3 = parcel.readDouble();
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt2);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // d2 from field 2 is the first argument and d3 from field 3 the second. Either one
                // is 0.0 if its field is absent.
                return new LatLng(d2, d3);
            case 2:
                String string = null;
                end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int readInt3 = parcel.readInt();
                    // Only field 2 is kept here. Every other id goes to skipUnknownField, so the
                    // resulting string is null if field 2 never appears.
                    if (2 != (65535 & readInt3)) {
                        ParcelReader.skipUnknownField(parcel, readInt3);
                    } else {
                        string = ParcelReader.createString(parcel, readInt3);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zza(string);
            case 3:
                end = ParcelReader.validateObjectHeader(parcel);
                int i = 0;
                byte[] bArr = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readInt4 = parcel.readInt();
                    switch (65535 & readInt4) {
                        case 2:
                            str = ParcelReader.createString(parcel, readInt4);
                            break;
                        case 3:
                            // The field's size is taken from its header. A size of 0 means no
                            // array was written, and bArr is set to null without reading anything.
                            int size = ParcelReader.readSize(parcel, readInt4);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                bArr = parcel.createByteArray();
                                // createByteArray reads its own length prefix. The position is
                                // then reset to the field's start plus the header size so the next
                                // header is read from the right place. For example, a start of 100
                                // and a size of 24 resume reading at 124.
                                parcel.setDataPosition(size + dataPosition);
                                break;
                            } else {
                                bArr = null;
                                break;
                            }
                        case 4:
                            i = ParcelReader.readInt(parcel, readInt4);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt4);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow the field ids: str from 2, bArr from 3, i from 4. i is 0 if
                // field 4 is absent.
                return new HarmfulAppsData(str, bArr, i);
            case 4:
                end = ParcelReader.validateObjectHeader(parcel);
                HarmfulAppsData[] harmfulAppsDataArr = null;
                long j = 0;
                while (parcel.dataPosition() < end) {
                    int readInt5 = parcel.readInt();
                    switch (65535 & readInt5) {
                        case 2:
                            // A long is 8 bytes wide, so the header is checked against 8 before
                            // readLong.
                            ParcelReader.ensureSize(parcel, readInt5, 8);
                            j = parcel.readLong();
                            break;
                        case 3:
                            // Field 3 holds an array whose elements are each built through
                            // HarmfulAppsData.CREATOR.
                            harmfulAppsDataArr = (HarmfulAppsData[]) ParcelReader.createTypedArray(parcel, readInt5, HarmfulAppsData.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt5);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // j from field 2 comes first, then the array from field 3, which stays null if
                // absent.
                return new zzd(j, harmfulAppsDataArr);
            case 5:
                end = ParcelReader.validateObjectHeader(parcel);
                String string2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt6 = parcel.readInt();
                    // Same single-field pattern as creatorType 2. Only id 2 is stored.
                    if (2 != (65535 & readInt6)) {
                        ParcelReader.skipUnknownField(parcel, readInt6);
                    } else {
                        string2 = ParcelReader.createString(parcel, readInt6);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzf(string2);
            case 6:
                DataHolder dataHolder = null;
                end = ParcelReader.validateObjectHeader(parcel);
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt7 = parcel.readInt();
                    switch (65535 & readInt7) {
                        case 2:
                            str2 = ParcelReader.createString(parcel, readInt7);
                            break;
                        case 3:
                            // The nested DataHolder is built by DataHolder.CREATOR from the same
                            // parcel.
                            dataHolder = (DataHolder) ParcelReader.createParcelable(parcel, readInt7, DataHolder.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt7);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SafeBrowsingData(str2, dataHolder);
            case 7:
                String str3 = null;
                end = ParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readInt8 = parcel.readInt();
                    switch (65535 & readInt8) {
                        case 2:
                            str3 = ParcelReader.createString(parcel, readInt8);
                            break;
                        case 3:
                            // Builds an ArrayList of zzeg values through zzeg.CREATOR. The list is
                            // passed directly to the constructor.
                            arrayList = ParcelReader.createTypedList(parcel, readInt8, zzeg.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt8);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzaa(str3, arrayList);
            case 8:
                end = ParcelReader.validateObjectHeader(parcel);
                zzak value = null;
                int i2 = 0;
                int i3 = 0;
                int i4 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt9 = parcel.readInt();
                    switch (65535 & readInt9) {
                        case 2:
                            // Field 2 is a nested zzak built through zzak.CREATOR.
                            value = (zzak) ParcelReader.createParcelable(parcel, readInt9, zzak.CREATOR);
                            break;
                        case 3:
                            i4 = ParcelReader.readInt(parcel, readInt9);
                            break;
                        case 4:
                            i3 = ParcelReader.readInt(parcel, readInt9);
                            break;
                        case 5:
                            i2 = ParcelReader.readInt(parcel, readInt9);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt9);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Field ids map to arguments in order: 2 to value, 3 to i4, 4 to i3, 5 to i2. The
                // local names therefore run opposite to argument position.
                return new zzai(value, i4, i3, i2);
            case 9:
                String str4 = null;
                end = ParcelReader.validateObjectHeader(parcel);
                String str5 = null;
                String str6 = null;
                while (parcel.dataPosition() < end) {
                    int readInt10 = parcel.readInt();
                    switch (65535 & readInt10) {
                        case 2:
                            str4 = ParcelReader.createString(parcel, readInt10);
                            break;
                        case 3:
                            str5 = ParcelReader.createString(parcel, readInt10);
                            break;
                        case 4:
                            str6 = ParcelReader.createString(parcel, readInt10);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt10);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // str4, str5 and str6 come from fields 2, 3 and 4 in that order. Any missing field
                // passes null.
                return new zzak(str4, str5, str6);
            default:
                // An unknown creatorType returns null without touching the parcel.
                return null;
        }
    }
}
