/*
 * Creates parcelable objects, and arrays of them, for ten effect, live-broadcast and sharing model
 * classes, picking the class by an int fixed when the creator is built. newArray and
 * createFromParcel switch on the same field, so a case number must name the same class in both.
 * Every handled case hands the parcel directly to that class's Parcel constructor.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.expression.effect.interactive.metadata.InteractiveEffectMetadata;
import com.facebook.facecast.broadcast.analytics.model.FacecastBroadcastAnalyticsBasicData;
import com.facebook.facecast.broadcast.model.composer.FacecastComposerData;
import com.facebook.facecast.broadcast.sharesheet.metadata.FacecastSharesheetMetadata;
import com.facebook.facecast.display.protocol.LiveVideoInviteFriendsParams;
import com.facebook.facecast.display.protocol.LiveVideosWatchingEventsLoggingMethod$Params;
import com.facebook.facecast.display.sharedialog.utils.LiveStreamingShareDialogModel;
import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;
import com.facebook.facecast.model.FacecastGroup;
import com.facebook.facecast.protocol.AnswerCopyrightViolationMethod;

public class PCreatorEBaseShape36S0000000_36 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Picks the produced class. Values 0 to 9 are handled and any other value falls to the default
     * branches.
     */
    public final int type;

    /**
     * Accepts any int; out-of-range values are not rejected here.
     */
    public PCreatorEBaseShape36S0000000_36(int i) {
        this.type = i;
    }

    /**
     * Allocates a typed array of length i with null slots; for example, type 8 with i = 2 gives a
     * FacecastGroup array of two nulls.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new InteractiveEffectMetadata[i];
            case 1:
                return new FacecastBroadcastAnalyticsBasicData[i];
            case 2:
                return new FacecastComposerData[i];
            case 3:
                return new FacecastSharesheetMetadata[i];
            case 4:
                return new LiveVideoInviteFriendsParams[i];
            case 5:
                return new LiveVideosWatchingEventsLoggingMethod$Params[i];
            case 6:
                return new LiveStreamingShareDialogModel[i];
            case 7:
                return new FacecastFormPrivacyModel[i];
            case 8:
                return new FacecastGroup[i];
            case 9:
                return new AnswerCopyrightViolationMethod.Params[i];
            // Other types get a zero-length Object array, ignoring i.
            default:
                return new Object[0];
        }
    }

    /**
     * Reads one instance of the selected class from the parcel's current read position.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new InteractiveEffectMetadata(parcel);
            case 1:
                return new FacecastBroadcastAnalyticsBasicData(parcel);
            case 2:
                return new FacecastComposerData(parcel);
            case 3:
                return new FacecastSharesheetMetadata(parcel);
            case 4:
                return new LiveVideoInviteFriendsParams(parcel);
            case 5:
                return new LiveVideosWatchingEventsLoggingMethod$Params(parcel);
            case 6:
                return new LiveStreamingShareDialogModel(parcel);
            case 7:
                return new FacecastFormPrivacyModel(parcel);
            case 8:
                return new FacecastGroup(parcel);
            // Params is a nested class of AnswerCopyrightViolationMethod, matching the array type
            // built by newArray case 9.
            case 9:
                return new AnswerCopyrightViolationMethod.Params(parcel);
            // An unlisted type returns null and leaves the parcel unread.
            default:
                return null;
        }
    }
}
