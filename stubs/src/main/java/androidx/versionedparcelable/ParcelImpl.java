// Stand-in for AndroidX's ParcelImpl: carries a versioned parcelable (the audio attributes) through a Parcel.
package androidx.versionedparcelable;

import android.media.AudioAttributes;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.media.AudioAttributesCompat;

public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new Parcelable.Creator<ParcelImpl>() {
        @Override
        public ParcelImpl createFromParcel(Parcel in) {
            return new ParcelImpl(in);
        }

        @Override
        public ParcelImpl[] newArray(int size) {
            return new ParcelImpl[size];
        }
    };

    public final Object mParcel;

    public ParcelImpl(Object parcel) {
        this.mParcel = parcel;
    }

    public ParcelImpl(Parcel in) {
        AudioAttributes attributes = in.readParcelable(AudioAttributes.class.getClassLoader());
        this.mParcel = attributes == null ? null : new AudioAttributesCompat(attributes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only an AudioAttributesCompat survives parceling here; anything else is written as null,
        // unlike AndroidX, which parcels any VersionedParcelable.
        AudioAttributes attributes = mParcel instanceof AudioAttributesCompat ? ((AudioAttributesCompat) mParcel).mAudioAttributes : null;
        dest.writeParcelable(attributes, flags);
    }
}
