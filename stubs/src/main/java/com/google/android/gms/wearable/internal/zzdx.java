// Stand-in for Play services Wearable's message event parcel (zzdx): a message sent from a node.
package com.google.android.gms.wearable.internal;

public class zzdx {
    public final int requestId;
    public final String path;
    public final byte[] data;
    public final String sourceNodeId;

    public zzdx(int requestId, String path, byte[] data, String sourceNodeId) {
        this.requestId = requestId;
        this.path = path;
        this.data = data;
        this.sourceNodeId = sourceNodeId;
    }
}
