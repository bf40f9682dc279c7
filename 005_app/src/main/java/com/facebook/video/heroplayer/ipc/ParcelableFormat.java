/*
 * Carries one media format as fixed fields: dimensions, frame rate, bitrate, audio channels and
 * sample rate, codec and language strings, quality and resolution labels, and six boolean flags.
 * All values are set once by the 19-argument constructor in field declaration order, and
 * writeToParcel writes them in that same order. The field list, the constructor and writeToParcel
 * therefore have to change together.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape119S0000000_119;

/** A media format the player switched to, sent across the player service's binder. */
public final class ParcelableFormat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape119S0000000_119(4);
    public final String id;
    public final String mimeType;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int bitrate;
    public final int channelCount;
    public final int sampleRate;
    public final String codecs;
    public final String language;
    public final String fbQualityLabel;
    public final String fbPlaybackResolutionMos;
    public final String fbPlaybackResolutionMosConfidence;
    public final boolean fbIsDefaultFormat;
    public final boolean fbIsProtectedContent;
    public final boolean fbIsHvqLandscape;
    public final boolean fbIsHvqPortrait;
    public final boolean fbAvoidOnCellularForIntentionalView;
    public final boolean fbAvoidOnCellularForUnintentionalView;

    /**
     * The seven String values are stored as given, null included; Parcel.writeString records a
     * null, so a null value can come back as null.
     */
    public ParcelableFormat(String id, String mimeType, int width, int height, float frameRate, int bitrate, int channelCount, int sampleRate, String codecs, String language, String fbQualityLabel, String fbPlaybackResolutionMos, String fbPlaybackResolutionMosConfidence, boolean fbIsDefaultFormat, boolean fbIsProtectedContent, boolean fbIsHvqLandscape, boolean fbIsHvqPortrait, boolean fbAvoidOnCellularForIntentionalView, boolean fbAvoidOnCellularForUnintentionalView) {
        this.id = id;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.codecs = codecs;
        this.language = language;
        this.fbQualityLabel = fbQualityLabel;
        this.fbPlaybackResolutionMos = fbPlaybackResolutionMos;
        this.fbPlaybackResolutionMosConfidence = fbPlaybackResolutionMosConfidence;
        this.fbIsDefaultFormat = fbIsDefaultFormat;
        this.fbIsProtectedContent = fbIsProtectedContent;
        this.fbIsHvqLandscape = fbIsHvqLandscape;
        this.fbIsHvqPortrait = fbIsHvqPortrait;
        this.fbAvoidOnCellularForIntentionalView = fbAvoidOnCellularForIntentionalView;
        this.fbAvoidOnCellularForUnintentionalView = fbAvoidOnCellularForUnintentionalView;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /** Writes in the order the creator reads back: two strings, two ints, a float, three ints, five strings, six flags. */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.mimeType);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        // This is the only float in the stream and sits between the height and bitrate ints;
        // writing it with another type would shift every later value.
        parcel.writeFloat(this.frameRate);
        parcel.writeInt(this.bitrate);
        parcel.writeInt(this.channelCount);
        parcel.writeInt(this.sampleRate);
        parcel.writeString(this.codecs);
        parcel.writeString(this.language);
        parcel.writeString(this.fbQualityLabel);
        parcel.writeString(this.fbPlaybackResolutionMos);
        parcel.writeString(this.fbPlaybackResolutionMosConfidence);
        // Booleans are written as ints, 1 for true and 0 for false, and each takes a full int
        // slot; a reader converts them back with a comparison such as readInt() == 1.
        parcel.writeInt(this.fbIsDefaultFormat ? 1 : 0);
        parcel.writeInt(this.fbIsProtectedContent ? 1 : 0);
        parcel.writeInt(this.fbIsHvqLandscape ? 1 : 0);
        parcel.writeInt(this.fbIsHvqPortrait ? 1 : 0);
        parcel.writeInt(this.fbAvoidOnCellularForIntentionalView ? 1 : 0);
        parcel.writeInt(this.fbAvoidOnCellularForUnintentionalView ? 1 : 0);
    }
}
