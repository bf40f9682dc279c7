/*
 * Android's Parcelable.Creator contract for several types at once: the index given at construction
 * picks the type, and createFromParcel and newArray must pick the same one. Indices 3 to 8 have no
 * case.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.freddie.messenger.plugins.state.impl.OnSendInitialMessagePluginState;
import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.friending.center.tabs.requests.FriendRequestAttachment;
import com.facebook.videocodec.trimming.VideoTrimmingFilmStripView$SavedState;

/**
 * One creator for several parcelable types, chosen by typeIndex: 0 the initial-message plugin
 * state, 1 the messenger UI config, 2 a friend request attachment and 9 the trimming film strip's
 * saved state. Any other index gives null.
 */
public class SharedParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once at construction and read by both switches; an index with no case makes every call
     * fall to default.
     */
    public final int typeIndex;

    public SharedParcelCreator(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case hands the parcel to that type's Parcel constructor, which reads the fields
        // itself; for example, index 2 yields a FriendRequestAttachment.
        switch (this.typeIndex) {
            case 0:
                return new OnSendInitialMessagePluginState(parcel);
            case 1:
                return new FreddieMessengerUIConfigParams(parcel);
            case 2:
                return new FriendRequestAttachment(parcel);
            case 9:
                return new VideoTrimmingFilmStripView$SavedState(parcel);
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // These cases mirror createFromParcel's, so a parcel array holds the type the creator
        // builds. An unknown index gives a zero-length Object array whatever size is asked.
        switch (this.typeIndex) {
            case 0:
                return new OnSendInitialMessagePluginState[size];
            case 1:
                return new FreddieMessengerUIConfigParams[size];
            case 2:
                return new FriendRequestAttachment[size];
            case 9:
                return new VideoTrimmingFilmStripView$SavedState[size];
            default:
                return new Object[0];
        }
    }
}
