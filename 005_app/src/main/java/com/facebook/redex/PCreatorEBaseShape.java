package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.screenrecorder.ScreenRecorderParameters;
import com.facebook.video.videohome.tab.WatchTab;

/**
 * One creator for several parcelable types, chosen by typeIndex: 6 the Watch tab, which is a
 * single instance, and 7 the screen recorder's parameters. Any other index gives null.
 */
public class PCreatorEBaseShape extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int typeIndex;

    public PCreatorEBaseShape(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 6:
                return WatchTab.INSTANCE;
            case 7:
                return new ScreenRecorderParameters(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.typeIndex) {
            case 6:
                return new WatchTab[size];
            case 7:
                return new ScreenRecorderParameters[size];
            default:
                return new Object[0];
        }
    }
}
