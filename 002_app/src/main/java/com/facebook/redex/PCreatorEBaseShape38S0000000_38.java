/*
 * Restores avatar onboarding data, single-sign-on session info and source, a segment parameter,
 * service results, dispositions and exceptions, trace nodes and browser ad attachment info from a
 * Parcel, and allocates typed arrays of them. An index set at construction picks one of ten
 * classes. Cases 4 and 8 decode their fields inline, while the rest pass the parcel to a
 * constructor.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.fbavatar.nux.AvatarNuxData;
import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;
import com.facebook.fblibraries.fblogin.InstagramSSOSessionInfo;
import com.facebook.fblibraries.fblogin.SsoSource;
import com.facebook.fbreact.fragment.params.SegmentParam;
import com.facebook.fbservice.results.DataFetchDisposition;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.fbtrace.FbTraceNode;
import com.facebook.feed.browserads.model.BrowserAdAttachmentInfo;
import com.google.common.base.Objects;

public class PCreatorEBaseShape38S0000000_38 extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    public PCreatorEBaseShape38S0000000_38(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new AvatarNuxData(parcel);
            case 1:
                return new FirstPartySsoSessionInfo(parcel);
            case 2:
                return new InstagramSSOSessionInfo(parcel);
            case 3:
                return new SsoSource(parcel);
            case 4:
                // The first int is read before a flag int, and only a flag of 1 means a string
                // follows. For example, ints 3 and 1 then "a" give SegmentParam(3, "a"), while
                // ints 3 and 0 give SegmentParam(3, null) with no string read.
                int readInt = parcel.readInt();
                return new SegmentParam(readInt, parcel.readInt() == 1 ? parcel.readString() : null);
            case 5:
                return new DataFetchDisposition(parcel);
            case 6:
                return new OperationResult(parcel);
            case 7:
                return new ServiceException(parcel);
            case 8:
                // All three strings are read before the check, so the parcel advances past the
                // whole node even when the result is the shared constant.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                // Objects.equal accepts null, so a null first string builds a new node. Only an
                // exact "invalid_id" returns the shared INVALID_NODE instead of a new instance.
                if (Objects.equal(readString, "invalid_id")) {
                    return FbTraceNode.INVALID_NODE;
                }
                return new FbTraceNode(readString, readString2, readString3);
            case 9:
                return new BrowserAdAttachmentInfo(parcel);
            default:
                return null;
        }
    }

    /**
     * Array lengths follow i for every known index, and the fallback is always an empty Object
     * array.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new AvatarNuxData[i];
            case 1:
                return new FirstPartySsoSessionInfo[i];
            case 2:
                return new InstagramSSOSessionInfo[i];
            case 3:
                return new SsoSource[i];
            case 4:
                return new SegmentParam[i];
            case 5:
                return new DataFetchDisposition[i];
            case 6:
                return new OperationResult[i];
            case 7:
                return new ServiceException[i];
            case 8:
                return new FbTraceNode[i];
            case 9:
                return new BrowserAdAttachmentInfo[i];
            default:
                return new Object[0];
        }
    }
}
