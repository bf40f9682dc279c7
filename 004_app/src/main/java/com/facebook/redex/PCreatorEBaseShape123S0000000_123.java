/*
 * Acts as the Parcelable.Creator for whichever type its index names, dispatching each call through
 * a switch on that index.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

/**
 * Creator for the parcelable types chosen by typeIndex; index 2 is the typeahead's user token.
 */
public class PCreatorEBaseShape123S0000000_123 extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int typeIndex;

    public PCreatorEBaseShape123S0000000_123(int index) {
        this.typeIndex = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // For any index other than 2, createFromParcel returns null without reading the parcel.
        switch (this.typeIndex) {
            case 2:
                return new SimpleUserToken(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.typeIndex) {
            case 2:
                return new SimpleUserToken[size];
            default:
                // Unknown indexes get a zero-length Object array whatever size is asked for; index
                // 2 with size 4 gives a SimpleUserToken array of length 4.
                return new Object[0];
        }
    }
}
