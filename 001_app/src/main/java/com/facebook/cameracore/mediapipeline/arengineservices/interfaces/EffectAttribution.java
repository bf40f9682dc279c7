package com.facebook.cameracore.mediapipeline.arengineservices.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape18S0000000_18;

/**
 * The attribution an AR effect carries: the assets it uses and their licenses. It is passed between screens as a Parcelable and carries no values of its own.
 */
public final class EffectAttribution implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape18S0000000_18(1);

    public EffectAttribution() {
    }

    public EffectAttribution(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    /** An asset the effect uses. */
    public static final class AttributedAsset implements Parcelable {
        public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape18S0000000_18(2);

        public AttributedAsset() {
        }

        public AttributedAsset(Parcel parcel) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
        }
    }

    /** The license an asset is used under. */
    public static final class License implements Parcelable {
        public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape18S0000000_18(3);

        public License() {
        }

        public License(Parcel parcel) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
        }
    }
}
