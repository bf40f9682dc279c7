package com.facebook.fbtrace;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape38S0000000_38;

/**
 * One node of a request trace: the trace, this node and its parent. INVALID_NODE stands for no
 * trace and comes back as the same instance from a parcel.
 */
public final class FbTraceNode implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape38S0000000_38(8);
    public static final FbTraceNode INVALID_NODE = new FbTraceNode("invalid_id", "invalid_id", "invalid_id");
    public final String traceId;
    public final String nodeId;
    public final String parentNodeId;

    public FbTraceNode(String traceId, String nodeId, String parentNodeId) {
        this.traceId = traceId;
        this.nodeId = nodeId;
        this.parentNodeId = parentNodeId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.traceId);
        parcel.writeString(this.nodeId);
        parcel.writeString(this.parentNodeId);
    }
}
