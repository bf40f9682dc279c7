/*
 * Allocates arrays for ten widget, media and zero-rating types and rebuilds them from a Parcel,
 * choosing the type by a per-instance code. Codes 3 and 4 map to the nested SavedState classes of
 * two page indicator widgets. One type is assembled here from individual fields; the others read
 * themselves through Parcel constructors.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.widget.tokenizedtypeahead.model.SimpleFriendlistToken;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.facebook.widget.viewpageindicator.CirclePageIndicator;
import com.facebook.widget.viewpageindicator.HScrollCirclePageIndicator;
import com.facebook.youth.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.facebook.youth.threadview.model.attribution.AttributionApp;
import com.facebook.youth.threadview.model.photo.Photo;
import com.facebook.zero.common.ZeroIndicatorData;
import com.facebook.zero.common.ZeroToken;

public class WidgetZeroParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * Any int is accepted; codes outside 0–9 end in the default branches.
     */
    public WidgetZeroParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // For most codes a negative i throws NegativeArraySizeException from the array creation.
        switch (this.type) {
            case 0:
                return new TitleBarButtonSpec[i];
            case 1:
                return new SimpleFriendlistToken[i];
            case 2:
                return new SimpleUserToken[i];
            case 3:
                return new CirclePageIndicator.SavedState[i];
            case 4:
                return new HScrollCirclePageIndicator.SavedState[i];
            case 5:
                return new MessengerExternalMediaResource[i];
            case 6:
                return new AttributionApp[i];
            case 7:
                return new Photo[i];
            case 8:
                return new ZeroIndicatorData[i];
            case 9:
                // Math.max clamps the size, so i = -1 gives ZeroToken[0] instead of an exception,
                // while i = 3 gives ZeroToken[3].
                return new ZeroToken[Math.max(i, 0)];
            default:
                return new Object[0];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The Parcel must be positioned at the start of the chosen object's data.
        switch (this.type) {
            case 0:
                return new TitleBarButtonSpec(parcel);
            case 1:
                // Consumes five fields: a string, three ints, then a string, in argument order.
                return new SimpleFriendlistToken(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
            case 2:
                return new SimpleUserToken(parcel);
            case 3:
                // Builds the nested SavedState type from the Parcel, matching the array type for
                // code 3.
                return new CirclePageIndicator.SavedState(parcel);
            case 4:
                return new HScrollCirclePageIndicator.SavedState(parcel);
            case 5:
                return new MessengerExternalMediaResource(parcel);
            case 6:
                return new AttributionApp(parcel);
            case 7:
                return new Photo(parcel);
            case 8:
                return new ZeroIndicatorData(parcel);
            case 9:
                return new ZeroToken(parcel);
            default:
                // Unknown codes give null.
                return null;
        }
    }
}
