/*
 * Allocates arrays for ten types and rebuilds them from a Parcel, picking the type by a code fixed
 * per instance. The types are video metadata, WebRTC message and participant models, and several
 * widget state classes. Code n names the same class in both methods, and all but one of the types
 * read themselves through a Parcel constructor.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.videocodec.base.SphericalMetadata;
import com.facebook.webrtc.models.FbWebrtcDataMessage;
import com.facebook.webrtc.models.FbWebrtcDataMessageBody;
import com.facebook.webrtc.models.FbWebrtcDataMessageHeader;
import com.facebook.webrtc.models.FbWebrtcParticipantInfo;
import com.facebook.wem.ui.PPSSFlowDataModel;
import com.facebook.widget.countryspinner.CountryCode;
import com.facebook.widget.loadingindicator.LoadingIndicatorState;
import com.facebook.widget.singleclickinvite.SingleClickInviteUserToken;
import com.facebook.widget.tiles.GroupThreadTileViewData;

public class WebrtcWidgetParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * Any int is stored; codes outside 0–9 end in the default branches.
     */
    public WebrtcWidgetParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // For example, code 3 with i = 2 gives a FbWebrtcDataMessageHeader[2]; an unknown code
        // gives a zero-length Object array.
        switch (this.type) {
            case 0:
                return new SphericalMetadata[i];
            case 1:
                return new FbWebrtcDataMessage[i];
            case 2:
                return new FbWebrtcDataMessageBody[i];
            case 3:
                return new FbWebrtcDataMessageHeader[i];
            case 4:
                return new FbWebrtcParticipantInfo[i];
            case 5:
                return new PPSSFlowDataModel[i];
            case 6:
                return new CountryCode[i];
            case 7:
                return new LoadingIndicatorState[i];
            case 8:
                return new SingleClickInviteUserToken[i];
            case 9:
                return new GroupThreadTileViewData[i];
            default:
                return new Object[0];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each branch consumes exactly the fields of one object, starting at the Parcel's current
        // position.
        switch (this.type) {
            case 0:
                return new SphericalMetadata(parcel);
            case 1:
                return new FbWebrtcDataMessage(parcel);
            case 2:
                return new FbWebrtcDataMessageBody(parcel);
            case 3:
                return new FbWebrtcDataMessageHeader(parcel);
            case 4:
                return new FbWebrtcParticipantInfo(parcel);
            case 5:
                return new PPSSFlowDataModel(parcel);
            case 6:
                // Reads three strings, and left-to-right evaluation makes the first read the first
                // constructor argument. The writer must emit the three strings in that same order.
                return new CountryCode(parcel.readString(), parcel.readString(), parcel.readString());
            case 7:
                return new LoadingIndicatorState(parcel);
            case 8:
                return new SingleClickInviteUserToken(parcel);
            case 9:
                return new GroupThreadTileViewData(parcel);
            default:
                // Unknown codes give null.
                return null;
        }
    }
}
