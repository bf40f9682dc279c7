/*
 * Picks one of ten Parcelable classes by an integer index fixed at construction and serves both
 * halves of Parcelable.Creator for it. createFromParcel and newArray switch on the same index, so
 * index k must name the same class in both methods, and adding a type means adding a matching case
 * to each switch. Most indexes pass the parcel straight to the class's Parcel constructor. Index 1
 * instead reads one string and decodes it through a shared mapper.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CodecContext;
import app.livingroom.JsonMapper;
import app.livingroom.Logger2;

import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.operation.UploadRecord;
import com.facebook.photos.upload.operation.UploadRecords;
import com.facebook.photos.upload.protocol.PhotoUploadPrivacy;
import com.facebook.photos.upload.protocol.UploadPhotoParams;
import com.facebook.photos.upload.videouploadtest.TestOverrideConfig;
import com.facebook.places.checkin.analytics.PlacePickerSessionData;
import com.facebook.places.checkin.ipc.PlacePickerConfiguration;
import com.facebook.places.create.BellerophonLoggerData;
import com.facebook.places.create.PlaceCreationState;

import java.io.IOException;

public class PCreatorEBaseShape94S0000000_94 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once and never changed, so an instance always answers for the same class; values outside
     * 0 to 9 reach the default branches.
     */
    public final int type;

    public PCreatorEBaseShape94S0000000_94(final int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.type) {
            case 0:
                return new UploadOperation(parcel);
            case 1:
                try {
                    // Consumes exactly one string from the parcel and hands it to readValue with
                    // UploadRecord.class as the target; the mapper is fetched from
                    // CodecContext.getInstance() on every call.
                    return (UploadRecord) ((JsonMapper) CodecContext.getInstance()).readValue(parcel.readString(), UploadRecord.class);
                } catch (IOException e) {
                    // A decoding failure is logged under UploadRecord.TAG and becomes a null
                    // result rather than an exception, so callers of index 1 must accept null.
                    Logger2.error(UploadRecord.TAG, "Unable to deserialize class from parcel", (Throwable) e);
                    return null;
                }
            case 2:
                return new UploadRecords(parcel);
            case 3:
                return new PhotoUploadPrivacy(parcel);
            case 4:
                return new UploadPhotoParams(parcel);
            case 5:
                return new TestOverrideConfig(parcel);
            case 6:
                return new PlacePickerSessionData(parcel);
            case 7:
                return new PlacePickerConfiguration(parcel);
            case 8:
                return new BellerophonLoggerData(parcel);
            case 9:
                return new PlaceCreationState(parcel);
            default:
                // An unrecognised index yields null instead of throwing.
                return null;
        }
    }

    @Override
    public final Object[] newArray(final int size) {
        switch (this.type) {
            case 0:
                return new UploadOperation[size];
            case 1:
                return new UploadRecord[size];
            case 2:
                return new UploadRecords[size];
            case 3:
                return new PhotoUploadPrivacy[size];
            case 4:
                return new UploadPhotoParams[size];
            case 5:
                return new TestOverrideConfig[size];
            case 6:
                return new PlacePickerSessionData[size];
            case 7:
                return new PlacePickerConfiguration[size];
            case 8:
                return new BellerophonLoggerData[size];
            case 9:
                return new PlaceCreationState[size];
            default:
                // Unknown indexes get a zero-length Object array whatever size was asked for; for
                // example, size 5 with index 12 still returns length 0.
                return new Object[0];
        }
    }
}
