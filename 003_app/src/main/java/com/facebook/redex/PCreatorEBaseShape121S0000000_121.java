/*
 * Implements Parcelable.Creator for ten classes at once, and the integer code given at
 * construction selects which one an instance handles. createFromParcel rebuilds a single object
 * from a Parcel, and newArray allocates a typed array for Android to fill. Both switches read the
 * same final code and list the classes in the same 0 to 9 order, so one instance answers for one
 * class in both methods. Any case that is added or moved has to change in both switches together.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.video.videostreaming.protocol.CommercialBreakSettings;
import com.facebook.video.watch.showsurface.WatchPageAggregationLauncher$ExtrasConfig;
import com.facebook.videocodec.base.SphericalMetadata;
import com.facebook.videocodec.effects.model.CameraParameters;
import com.facebook.videocodec.effects.model.MsqrdGLConfig;
import com.facebook.videocodec.effects.model.ShaderFilterGLConfig;
import com.facebook.videocodec.effects.persistence.common.PersistedGLRenderer;
import com.facebook.videocodec.policy.VideoTranscodeProfileLevelParams;
import com.facebook.videocodec.transcoder.TranscodeOperation;
import com.facebook.videocodec.trimming.VideoTrimmingFilmStripView$SavedState;

public class PCreatorEBaseShape121S0000000_121 extends PCreatorEmptyBase implements Parcelable.Creator {

    /**
     * Fixed at construction; the value decides the class in both switches, and a value outside 0
     * to 9 takes the default path.
     */
    public final int type;

    public PCreatorEBaseShape121S0000000_121(int i) {
        this.type = i;
    }

    /**
     * Delegates all reading to the selected class's Parcel constructor. For example, type 2
     * returns a new SphericalMetadata built from the parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new CommercialBreakSettings(parcel);
            case 1:
                return new WatchPageAggregationLauncher$ExtrasConfig(parcel);
            case 2:
                return new SphericalMetadata(parcel);
            case 3:
                return new CameraParameters(parcel);
            case 4:
                return new MsqrdGLConfig(parcel);
            case 5:
                return new ShaderFilterGLConfig(parcel);
            case 6:
                return new PersistedGLRenderer(parcel);
            case 7:
                return new VideoTranscodeProfileLevelParams(parcel);
            case 8:
                return new TranscodeOperation(parcel);
            case 9:
                return new VideoTrimmingFilmStripView$SavedState(parcel);
            // Codes with no case give null rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Allocates an array of length i typed to the same class that createFromParcel builds for this
     * code. Type 8 with i = 3, for example, gives a TranscodeOperation array of three null slots.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new CommercialBreakSettings[i];
            case 1:
                return new WatchPageAggregationLauncher$ExtrasConfig[i];
            case 2:
                return new SphericalMetadata[i];
            case 3:
                return new CameraParameters[i];
            case 4:
                return new MsqrdGLConfig[i];
            case 5:
                return new ShaderFilterGLConfig[i];
            case 6:
                return new PersistedGLRenderer[i];
            case 7:
                return new VideoTranscodeProfileLevelParams[i];
            case 8:
                return new TranscodeOperation[i];
            case 9:
                return new VideoTrimmingFilmStripView$SavedState[i];
            // Unknown codes give a zero-length Object array, and i is ignored.
            default:
                return new Object[0];
        }
    }
}
