/*
 * Holds a snapshot of the buying viewer and passes it between components as a Parcel, built either
 * from a ViewerInfoSnapshot or from a parcel. shouldShowOrderDetails is derived only in the
 * snapshot constructor; after that it is written and read as a value of its own.
 */
package com.facebook.events.tickets.common.model;

import app.livingroom.ViewerInfoSnapshot;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.redex.PCreatorEBaseShape35S0000000_35;

/**
 * The person buying: name, role, profile, the ticket they already hold and how they follow the event.
 */
public final class EventTicketingViewerInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape35S0000000_35(3);
    public final boolean isWatching;
    public final String viewerName;
    public final String viewerProfileUrl;
    public final String viewerRole;
    public final String viewerTicketId;
    public final GraphQLEventWatchStatus viewerStatus;
    /**
     * A viewer who already holds a ticket is shown the order details after buying.
     */
    public final boolean shouldShowOrderDetails;

    public EventTicketingViewerInfo(ViewerInfoSnapshot snapshot) {
        this.isWatching = snapshot.isWatching;
        this.viewerName = snapshot.viewerName;
        this.viewerProfileUrl = snapshot.viewerProfileUrl;
        this.viewerRole = snapshot.viewerRole;
        this.viewerTicketId = snapshot.viewerTicketId;
        this.viewerStatus = snapshot.viewerStatus;
        // A snapshot with viewerTicketId "123" gives true; a null id gives false.
        this.shouldShowOrderDetails = snapshot.viewerTicketId != null;
    }

    public EventTicketingViewerInfo(Parcel parcel) {
        this.isWatching = parcel.readInt() == 1;
        this.viewerName = parcel.readString();
        this.viewerProfileUrl = parcel.readString();
        this.viewerRole = parcel.readString();
        this.viewerTicketId = parcel.readString();
        int status = parcel.readInt();
        // -1 stands for a null watch status. Other ints index the GraphQLEventWatchStatus
        // constants in declaration order.
        this.viewerStatus = status < 0 ? null : GraphQLEventWatchStatus.values()[status];
        // Read back as stored instead of recomputed from viewerTicketId, so it keeps the value the
        // writer had.
        this.shouldShowOrderDetails = parcel.readInt() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The writes mirror the reads field by field, with booleans sent as 1 or 0.
        dest.writeInt(this.isWatching ? 1 : 0);
        dest.writeString(this.viewerName);
        dest.writeString(this.viewerProfileUrl);
        dest.writeString(this.viewerRole);
        dest.writeString(this.viewerTicketId);
        dest.writeInt(this.viewerStatus == null ? -1 : this.viewerStatus.ordinal());
        dest.writeInt(this.shouldShowOrderDetails ? 1 : 0);
    }
}
