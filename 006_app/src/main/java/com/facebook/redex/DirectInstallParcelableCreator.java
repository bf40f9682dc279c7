/*
 * Reads direct-install app descriptors and details out of a Parcel, including the nested friend,
 * screenshot, story comment and text-with-entities types, plus a drawee caller context and drawing
 * lines and points. The integer fixed at construction selects the type. createFromParcel calls
 * that type's Parcel constructor, and newArray allocates an array for the same case number.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.directinstall.intent.DirectInstallAppDescriptor;
import com.facebook.directinstall.intent.DirectInstallAppDetails;
import com.facebook.directinstall.intent.DirectInstallAppDetails$FriendWhoLiked;
import com.facebook.directinstall.intent.DirectInstallAppDetails$Screenshot;
import com.facebook.directinstall.intent.DirectInstallAppDetails$StoryComment;
import com.facebook.directinstall.intent.DirectInstallAppDetails$TextWithEntities;
import com.facebook.directinstall.intent.DirectInstallAppDetails$TextWithEntities$Entity;
import com.facebook.drawee.callercontext.FbDraweeCallerContext;
import com.facebook.drawingview.model.DrawLine;
import com.facebook.drawingview.model.DrawPoint;

public class DirectInstallParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int variant;

    public DirectInstallParcelableCreator(int i) {
        this.variant = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Cases 2 to 6 build the $-named nested detail types, and each takes the parcel directly
        // like the top-level ones.
        switch (this.variant) {
            case 0:
                return new DirectInstallAppDescriptor(parcel);
            case 1:
                return new DirectInstallAppDetails(parcel);
            case 2:
                return new DirectInstallAppDetails$FriendWhoLiked(parcel);
            case 3:
                return new DirectInstallAppDetails$Screenshot(parcel);
            case 4:
                return new DirectInstallAppDetails$StoryComment(parcel);
            case 5:
                return new DirectInstallAppDetails$TextWithEntities(parcel);
            case 6:
                return new DirectInstallAppDetails$TextWithEntities$Entity(parcel);
            case 7:
                return new FbDraweeCallerContext(parcel);
            case 8:
                return new DrawLine(parcel);
            case 9:
                return new DrawPoint(parcel);
            // Null for any variant other than 0 to 9.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.variant) {
            case 0:
                return new DirectInstallAppDescriptor[i];
            case 1:
                return new DirectInstallAppDetails[i];
            case 2:
                return new DirectInstallAppDetails$FriendWhoLiked[i];
            case 3:
                return new DirectInstallAppDetails$Screenshot[i];
            case 4:
                return new DirectInstallAppDetails$StoryComment[i];
            case 5:
                return new DirectInstallAppDetails$TextWithEntities[i];
            case 6:
                return new DirectInstallAppDetails$TextWithEntities$Entity[i];
            // For case 7 the array element type is CallerContext, whereas createFromParcel builds
            // FbDraweeCallerContext for the same number.
            case 7:
                return new CallerContext[i];
            case 8:
                return new DrawLine[i];
            case 9:
                return new DrawPoint[i];
            // Zero-length Object array when the variant is unknown.
            default:
                return new Object[0];
        }
    }
}
