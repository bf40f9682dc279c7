/*
 * Parcelable.Creator for ten player IPC types, chosen by the kind fixed at construction;
 * createFromParcel and newArray map each kind 0 to 9 to the same type. Most kinds pass the parcel
 * to the type's constructor. Kinds 4 and 6 instead read the fields here and call ordinary
 * constructors, so their read order must match the order in which those values were written.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.video.heroplayer.ipc.DynamicPlayerSettings;
import com.facebook.video.heroplayer.ipc.HeroScrollSetting;
import com.facebook.video.heroplayer.ipc.LiveState;
import com.facebook.video.heroplayer.ipc.ParcelableCue;
import com.facebook.video.heroplayer.ipc.ParcelableFormat;
import com.facebook.video.heroplayer.ipc.ParcelableTigonStats;
import com.facebook.video.heroplayer.ipc.ParcelableTimeRange;
import com.facebook.video.heroplayer.ipc.ParcelableXProcessTrafficShapingCommunication;
import com.facebook.video.heroplayer.ipc.ServicePlayerState;
import com.facebook.video.heroplayer.ipc.SpatialAudioFocusParams;

public class PCreatorEBaseShape119S0000000_119 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed per creator; only 0 to 9 are handled.
     */
    public final int kind;

    public PCreatorEBaseShape119S0000000_119(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new DynamicPlayerSettings(parcel);
            case 1:
                return new HeroScrollSetting(parcel);
            case 2:
                return new LiveState(parcel);
            case 3:
                return new ParcelableCue(parcel);
            case 4:
                // Java evaluates arguments left to right, so the 19 reads run in order: two
                // strings, two ints, a float, three ints, five strings, then six ints turned into
                // booleans. Only an int equal to 1 becomes true; 0, 2 or any other value becomes
                // false.
                return new ParcelableFormat(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1);
            case 5:
                return new ParcelableTigonStats(parcel);
            case 6:
                // Two longs are read in order: the first becomes the first constructor argument
                // and the second becomes the second.
                return new ParcelableTimeRange(parcel.readLong(), parcel.readLong());
            case 7:
                return new ParcelableXProcessTrafficShapingCommunication(parcel);
            case 8:
                return new ServicePlayerState(parcel);
            case 9:
                return new SpatialAudioFocusParams(parcel);
            default:
                // Unrecognized kind: null, with no reads.
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // For instance, kind 4 with i = 3 gives a ParcelableFormat[3] of nulls, and an unknown
        // kind gives an empty Object array.
        switch (this.kind) {
            case 0:
                return new DynamicPlayerSettings[i];
            case 1:
                return new HeroScrollSetting[i];
            case 2:
                return new LiveState[i];
            case 3:
                return new ParcelableCue[i];
            case 4:
                return new ParcelableFormat[i];
            case 5:
                return new ParcelableTigonStats[i];
            case 6:
                return new ParcelableTimeRange[i];
            case 7:
                return new ParcelableXProcessTrafficShapingCommunication[i];
            case 8:
                return new ServicePlayerState[i];
            case 9:
                return new SpatialAudioFocusParams[i];
            default:
                return new Object[0];
        }
    }
}
