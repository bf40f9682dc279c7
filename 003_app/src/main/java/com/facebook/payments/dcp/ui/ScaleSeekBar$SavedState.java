package com.facebook.payments.dcp.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.facebook.redex.PCreatorEBaseShapePaymentsCommon;

/**
 * What the scale seek bar keeps across recreation: the fraction of the track its thumb stands at.
 */
public class ScaleSeekBar$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapePaymentsCommon(5);

    public float fraction;

    public ScaleSeekBar$SavedState(Parcelable superState) {
        super(superState);
    }

    public ScaleSeekBar$SavedState(Parcel parcel) {
        super(parcel);
        this.fraction = parcel.readFloat();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeFloat(this.fraction);
    }
}
