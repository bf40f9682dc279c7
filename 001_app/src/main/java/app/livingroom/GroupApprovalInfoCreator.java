/*
 * Parcelable.Creator that rebuilds GroupApprovalInfo by handing the parcel to that class's Parcel
 * constructor; newArray returns a typed GroupApprovalInfo array of the requested length with every
 * slot null.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threads.GroupApprovalInfo;
import com.facebook.redex.PCreatorEmptyBase;

public final class GroupApprovalInfoCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new GroupApprovalInfo(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GroupApprovalInfo[i];
    }
}
