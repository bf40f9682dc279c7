/*
 * Parcelable.Creator for the publish param type, built on an empty base creator class.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.publish.api.model.GoodwillProductSystemPublishParam;
import com.facebook.redex.PCreatorEmptyBase;

/**
 * Parcelable creator that rebuilds each goodwill campaign param through its Parcel constructor.
 */
public final class GoodwillProductSystemCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new GoodwillProductSystemPublishParam(parcel);
    }

    /**
     * Returns a typed array of length i with every slot null, which Parcel fills in when it reads
     * an array of these params.
     */
    @Override
    public final Object[] newArray(int i) {
        return new GoodwillProductSystemPublishParam[i];
    }
}
