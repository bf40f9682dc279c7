/*
 * A single Parcelable.Creator class whose typeIndex, fixed at construction, decides both which
 * object createFromParcel returns and which array newArray makes.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.reaction.common.logging.ReactionAnalyticsParams;

/** Shared creator; the type index picks which parcelable type is built. */
public class PCreatorEBaseShape102S0000000_102 extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int typeIndex;

    public PCreatorEBaseShape102S0000000_102(int i) {
        this.typeIndex = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (typeIndex) {
            case 9:
                return new ReactionAnalyticsParams(parcel);
        }
        // Any index other than 9 gives null instead of an object.
        return null;
    }

    @Override
    public final Object[] newArray(int i) {
        switch (typeIndex) {
            case 9:
                return new ReactionAnalyticsParams[i];
        }
        // For an unknown index, the size i is ignored: newArray(3) on index 9 gives
        // ReactionAnalyticsParams[3], but on any other index an Object[0].
        return new Object[0];
    }
}
