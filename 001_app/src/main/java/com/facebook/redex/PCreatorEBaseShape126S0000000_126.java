/*
 * Serves as one Parcelable.Creator for ten ExoPlayer media classes such as Format, DrmInitData and
 * TrackGroupArray, picking the class from the type fixed at construction. Both methods switch on
 * the same numbers, so they must be renumbered together.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

public class PCreatorEBaseShape126S0000000_126 extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int type;

    /**
     * There is no range check: any int is stored, and one outside 0 to 9 reaches the default
     * branches.
     */
    public PCreatorEBaseShape126S0000000_126(int i) {
        this.type = i;
    }

    /**
     * Each case hands the parcel to that class's Parcel constructor; type 2 builds the nested
     * DrmInitData.SchemeData. An unknown type returns null.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new Format(parcel);
            case 1:
                return new DrmInitData(parcel);
            case 2:
                return new DrmInitData.SchemeData(parcel);
            case 3:
                return new Metadata(parcel);
            case 4:
                return new EventMessage(parcel);
            case 5:
                return new ApicFrame(parcel);
            case 6:
                return new CommentFrame(parcel);
            case 7:
                return new TextInformationFrame(parcel);
            case 8:
                return new TrackGroup(parcel);
            case 9:
                return new TrackGroupArray(parcel);
            default:
                return null;
        }
    }

    /**
     * Allocates i null slots of the selected class, so type 8 with i = 2 gives TrackGroup[2].
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new Format[i];
            case 1:
                return new DrmInitData[i];
            case 2:
                return new DrmInitData.SchemeData[i];
            // Math.max clamps the size, so Metadata with i = -1 gives an empty array, while the
            // other cases throw NegativeArraySizeException on a negative i.
            case 3:
                return new Metadata[Math.max(0, i)];
            case 4:
                return new EventMessage[i];
            case 5:
                return new ApicFrame[i];
            case 6:
                return new CommentFrame[i];
            case 7:
                return new TextInformationFrame[i];
            case 8:
                return new TrackGroup[i];
            case 9:
                return new TrackGroupArray[i];
            // An unknown type gives a zero-length Object array whatever i is.
            default:
                return new Object[0];
        }
    }
}
