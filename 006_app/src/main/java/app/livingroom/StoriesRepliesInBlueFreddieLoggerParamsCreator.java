/*
 * Parcelable creator for StoriesRepliesInBlueFreddieLoggerParams. createFromParcel rebuilds an
 * instance through its Parcel constructor, and newArray returns a typed array of the requested
 * size whose slots are all null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.freddie.messenger.logging.storiesrepliesinblue.StoriesRepliesInBlueFreddieLoggerParams;
import com.facebook.redex.PCreatorEmptyBase;

public final class StoriesRepliesInBlueFreddieLoggerParamsCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new StoriesRepliesInBlueFreddieLoggerParams(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StoriesRepliesInBlueFreddieLoggerParams[i];
    }
}
