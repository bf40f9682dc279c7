/*
 * Rebuilds ComposerCtaPostParams from a parcel when built with index 9; both creator methods
 * switch on the same stored index.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.publish.api.model.ComposerCtaPostParams;

/**
 * The parcelable creator shared under index numbers; index 9 makes ComposerCtaPostParams. Any
 * other index makes nothing.
 */
public class PCreatorEBaseShape21S0000000_21 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once at construction; it picks the class that both methods make.
     */
    public final int type;

    public PCreatorEBaseShape21S0000000_21(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 9:
                return new ComposerCtaPostParams(parcel);
            default:
                // Indexes other than 9 give null rather than throwing.
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 9:
                return new ComposerCtaPostParams[i];
            default:
                // Other indexes get a zero-length Object array whatever size is asked, so i is
                // ignored.
                return new Object[0];
        }
    }
}
