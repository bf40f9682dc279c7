/*
 * Follows Android's Parcelable.Creator contract.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.redex.PCreatorEmptyBase;

/**
 * Parcelable creator that rebuilds ComposerDifferentVoiceData from a parcel.
 */
public final class ComposerDifferentVoiceDataCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        // The data class's own constructor reads its fields from the parcel.
        return new ComposerDifferentVoiceData(source);
    }

    @Override
    public final Object[] newArray(int size) {
        // A typed array of the requested size, its elements all null.
        return new ComposerDifferentVoiceData[size];
    }
}
