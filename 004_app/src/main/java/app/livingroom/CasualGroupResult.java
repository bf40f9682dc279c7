/*
 * Carries the new group's id and name across a Parcel as two strings, written and read in one
 * fixed order.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

/** What the create-casual-group screen returns: the new group's id and name. */
public final class CasualGroupResult implements Parcelable {
    public static final Parcelable.Creator<CasualGroupResult> CREATOR = new Parcelable.Creator<CasualGroupResult>() {
        @Override
        public CasualGroupResult createFromParcel(Parcel parcel) {
            // Reads the id first and then the name, the order writeToParcel writes them. Reversing
            // either side would swap the two fields.
            return new CasualGroupResult(parcel.readString(), parcel.readString());
        }

        @Override
        public CasualGroupResult[] newArray(int size) {
            return new CasualGroupResult[size];
        }
    };

    public final String groupId;
    public final String groupName;

    public CasualGroupResult(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    @Override
    public final int describeContents() {
        // Zero, because the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.groupId);
        parcel.writeString(this.groupName);
    }
}
