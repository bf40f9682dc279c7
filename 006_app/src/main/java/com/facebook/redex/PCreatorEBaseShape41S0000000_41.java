/*
 * Creates parcelable objects, and arrays of them, for ten messaging, friending, games and composer
 * classes, picking the class by an int fixed when the creator is built. Both methods switch on the
 * same field, so case numbers must name the same class in each. Types 5 and 7 return shared
 * INSTANCE objects and read nothing, while the other handled types read through their Parcel
 * constructors.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.freddie.messenger.plugins.state.impl.OnSendInitialMessagePluginState;
import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.friending.center.tabs.requests.FriendRequestAttachment;
import com.facebook.friending.jewel.model.PymkFilterOption;
import com.facebook.friending.jewel.model.PymkFilterSelection;
import com.facebook.friending.tab.FriendRequestsTab;
import com.facebook.friends.methods.BlockUserMethod$Params;
import com.facebook.games.tab.GamesTab;
import com.facebook.games.videoplayer.VideoPlayerParams;
import com.facebook.goodwill.composer.GoodwillComposerEvent;

public class PCreatorEBaseShape41S0000000_41 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects the class produced, with 0 to 9 handled.
     */
    public final int type;

    /**
     * Keeps the selector as given, without validation.
     */
    public PCreatorEBaseShape41S0000000_41(int i) {
        this.type = i;
    }

    /**
     * Builds a typed array of length i with null slots; for example, type 6 with i = 4 gives four
     * empty BlockUserMethod$Params slots.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new OnSendInitialMessagePluginState[i];
            case 1:
                return new FreddieMessengerUIConfigParams[i];
            case 2:
                return new FriendRequestAttachment[i];
            case 3:
                return new PymkFilterOption[i];
            case 4:
                return new PymkFilterSelection[i];
            case 5:
                return new FriendRequestsTab[i];
            case 6:
                return new BlockUserMethod$Params[i];
            case 7:
                return new GamesTab[i];
            case 8:
                return new VideoPlayerParams[i];
            case 9:
                return new GoodwillComposerEvent[i];
            // Unlisted types get a zero-length Object array.
            default:
                return new Object[0];
        }
    }

    /**
     * Decodes one object of the selected class starting at the parcel's current position.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new OnSendInitialMessagePluginState(parcel);
            case 1:
                return new FreddieMessengerUIConfigParams(parcel);
            case 2:
                return new FriendRequestAttachment(parcel);
            case 3:
                return new PymkFilterOption(parcel);
            case 4:
                return new PymkFilterSelection(parcel);
            case 5:
                // Returns the shared instance and consumes no parcel data.
                return FriendRequestsTab.INSTANCE;
            case 6:
                return new BlockUserMethod$Params(parcel);
            case 7:
                // Returns the shared GamesTab instance and, like case 5, reads nothing.
                return GamesTab.INSTANCE;
            case 8:
                return new VideoPlayerParams(parcel);
            case 9:
                return new GoodwillComposerEvent(parcel);
            // Unlisted types decode to null.
            default:
                return null;
        }
    }
}
