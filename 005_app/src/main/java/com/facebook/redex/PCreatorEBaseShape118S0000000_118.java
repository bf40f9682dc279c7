/*
 * Parcelable.Creator for ten video types, selected by the kind fixed at construction.
 * createFromParcel and newArray map each kind to the same type, from ControlInitData at 0 to
 * DeviceOrientationFrame at 9. Every recognized kind hands the parcel to that type's constructor,
 * so the creator reads nothing itself and the layout of the data belongs to each type.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.video.backgroundplay.control.model.ControlInitData;
import com.facebook.video.creativeediting.VideoEditGalleryFragmentController$State;
import com.facebook.video.creativeediting.analytics.AudioLoggingParams;
import com.facebook.video.creativeediting.analytics.TrimmerLoggingParams;
import com.facebook.video.creativeediting.model.PhotoToVideoParams;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.AbrContextualSetting;
import com.facebook.video.heroplayer.ipc.DeviceOrientationFrame;

public class PCreatorEBaseShape118S0000000_118 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Chosen once by the caller; only 0 to 9 match a case.
     */
    public final int kind;

    public PCreatorEBaseShape118S0000000_118(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Example: kind 5 turns the parcel into a VideoCreativeEditingData through its Parcel
        // constructor.
        switch (this.kind) {
            case 0:
                return new ControlInitData(parcel);
            case 1:
                return new VideoEditGalleryFragmentController$State(parcel);
            case 2:
                return new AudioLoggingParams(parcel);
            case 3:
                return new TrimmerLoggingParams(parcel);
            case 4:
                return new PhotoToVideoParams(parcel);
            case 5:
                return new VideoCreativeEditingData(parcel);
            case 6:
                return new VideoDataSource(parcel);
            case 7:
                return new VideoPlayerParams(parcel);
            case 8:
                return new AbrContextualSetting(parcel);
            case 9:
                return new DeviceOrientationFrame(parcel);
            default:
                // No case matched, so the result is null and nothing is read from the parcel.
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // The array is typed per kind, so callers can cast it to the element type. Kind 1 with i =
        // 2 yields a VideoEditGalleryFragmentController$State[2] holding nulls.
        switch (this.kind) {
            case 0:
                return new ControlInitData[i];
            case 1:
                return new VideoEditGalleryFragmentController$State[i];
            case 2:
                return new AudioLoggingParams[i];
            case 3:
                return new TrimmerLoggingParams[i];
            case 4:
                return new PhotoToVideoParams[i];
            case 5:
                return new VideoCreativeEditingData[i];
            case 6:
                return new VideoDataSource[i];
            case 7:
                return new VideoPlayerParams[i];
            case 8:
                return new AbrContextualSetting[i];
            case 9:
                return new DeviceOrientationFrame[i];
            default:
                // Length zero regardless of i when the kind is unrecognized.
                return new Object[0];
        }
    }
}
