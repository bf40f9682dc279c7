/*
 * Restores the request-parameter and result objects of contact server calls (add, delete, fetch
 * all, chat context and delta fetches) from a Parcel and allocates typed arrays for them. One
 * integer index from construction chooses among ten classes, and the two switches use the same
 * numbering. An index with no case gives null or an empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.contacts.server.AddContactParams;
import com.facebook.contacts.server.AddContactResult;
import com.facebook.contacts.server.DeleteContactParams;
import com.facebook.contacts.server.FetchAllContactsParams;
import com.facebook.contacts.server.FetchAllContactsResult;
import com.facebook.contacts.server.FetchChatContextParams;
import com.facebook.contacts.server.FetchChatContextResult;
import com.facebook.contacts.server.FetchContactsResult;
import com.facebook.contacts.server.FetchDeltaContactsParams;
import com.facebook.contacts.server.FetchDeltaContactsResult;

public class PCreatorEBaseShape28S0000000_28 extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    /**
     * Stores the index unchecked; the final field keeps each creator tied to one class.
     */
    public PCreatorEBaseShape28S0000000_28(int i) {
        this.type = i;
    }

    /**
     * No case reads from the parcel here. Each constructor takes the parcel and reads its own
     * fields, so this method adds nothing around them.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new AddContactParams(parcel);
            case 1:
                return new AddContactResult(parcel);
            case 2:
                return new DeleteContactParams(parcel);
            case 3:
                return new FetchAllContactsParams(parcel);
            case 4:
                return new FetchAllContactsResult(parcel);
            case 5:
                return new FetchChatContextParams(parcel);
            case 6:
                return new FetchChatContextResult(parcel);
            case 7:
                return new FetchContactsResult(parcel);
            case 8:
                return new FetchDeltaContactsParams(parcel);
            case 9:
                // Case 9 is the last index, so adding a class needs a new case here and the
                // matching case in newArray.
                return new FetchDeltaContactsResult(parcel);
            default:
                return null;
        }
    }

    /**
     * The returned array has length i and only null slots, and a negative i throws
     * NegativeArraySizeException before anything is returned.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new AddContactParams[i];
            case 1:
                return new AddContactResult[i];
            case 2:
                return new DeleteContactParams[i];
            case 3:
                return new FetchAllContactsParams[i];
            case 4:
                return new FetchAllContactsResult[i];
            case 5:
                return new FetchChatContextParams[i];
            case 6:
                return new FetchChatContextResult[i];
            case 7:
                return new FetchContactsResult[i];
            case 8:
                return new FetchDeltaContactsParams[i];
            case 9:
                return new FetchDeltaContactsResult[i];
            default:
                return new Object[0];
        }
    }
}
