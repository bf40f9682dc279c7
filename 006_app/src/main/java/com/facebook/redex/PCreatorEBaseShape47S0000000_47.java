/*
 * Creates parcelable objects, and arrays of them, for ten inspiration model and state classes,
 * picking the class by an int fixed when the creator is built. newArray and createFromParcel
 * switch on the same field, so both must keep each case number tied to the same class. Every
 * handled case passes the parcel directly to that class's Parcel constructor.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.model.InspirationButtonsState;
import com.facebook.inspiration.model.InspirationCaptureModeEffectsModel;
import com.facebook.inspiration.model.InspirationDoodleExtraLoggingData;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationFontModel;
import com.facebook.inspiration.model.InspirationFormChooserState;
import com.facebook.inspiration.model.InspirationFormModel;
import com.facebook.inspiration.model.InspirationInteractiveTextState;
import com.facebook.inspiration.model.InspirationLoggingData;
import com.facebook.inspiration.model.InspirationModel;

public class PCreatorEBaseShape47S0000000_47 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Chooses the produced class, with 0 to 9 handled.
     */
    public final int type;

    /**
     * Keeps the selector unchecked; an out-of-range value leads to empty arrays and null objects.
     */
    public PCreatorEBaseShape47S0000000_47(int i) {
        this.type = i;
    }

    /**
     * Builds an array of length i with null slots; for example, type 9 with i = 2 gives an
     * InspirationModel array of two nulls.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new InspirationButtonsState[i];
            case 1:
                return new InspirationCaptureModeEffectsModel[i];
            case 2:
                return new InspirationDoodleExtraLoggingData[i];
            case 3:
                return new InspirationEffectsModel[i];
            case 4:
                return new InspirationFontModel[i];
            case 5:
                return new InspirationFormChooserState[i];
            case 6:
                return new InspirationFormModel[i];
            case 7:
                return new InspirationInteractiveTextState[i];
            case 8:
                return new InspirationLoggingData[i];
            case 9:
                return new InspirationModel[i];
            // Other types return a zero-length Object array regardless of i.
            default:
                return new Object[0];
        }
    }

    /**
     * Reads one object of the selected class, starting at the parcel's current read position.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new InspirationButtonsState(parcel);
            case 1:
                return new InspirationCaptureModeEffectsModel(parcel);
            case 2:
                return new InspirationDoodleExtraLoggingData(parcel);
            case 3:
                return new InspirationEffectsModel(parcel);
            case 4:
                return new InspirationFontModel(parcel);
            case 5:
                return new InspirationFormChooserState(parcel);
            case 6:
                return new InspirationFormModel(parcel);
            case 7:
                return new InspirationInteractiveTextState(parcel);
            case 8:
                return new InspirationLoggingData(parcel);
            case 9:
                return new InspirationModel(parcel);
            // Unlisted types yield null with the parcel unread.
            default:
                return null;
        }
    }
}
