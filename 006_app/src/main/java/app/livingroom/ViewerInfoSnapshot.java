/*
 * Mutable snapshot of the six viewer fields of an EventTicketingViewerInfo; the no-argument
 * constructor leaves them false and null.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;

public final class ViewerInfoSnapshot {
    public boolean isWatching;
    public String viewerName;
    public String viewerProfileUrl;
    public String viewerRole;
    public String viewerTicketId;
    public GraphQLEventWatchStatus viewerStatus;

    public ViewerInfoSnapshot() {
    }

    public ViewerInfoSnapshot(EventTicketingViewerInfo info) {
        // A null info is rejected before any field is read.
        ArgumentChecks.requireNonNull(info);

        // Both branches copy the same six fields by reference; only the first also requires
        // viewerStatus to be non-null.
        if (!(info instanceof EventTicketingViewerInfo)) {
            isWatching = info.isWatching;
            viewerName = info.viewerName;
            viewerProfileUrl = info.viewerProfileUrl;
            viewerRole = info.viewerRole;
            viewerTicketId = info.viewerTicketId;
            viewerStatus = info.viewerStatus;
            ArgumentChecks.checkNotNull(viewerStatus, "viewerStatus");
        } else {
            isWatching = info.isWatching;
            viewerName = info.viewerName;
            viewerProfileUrl = info.viewerProfileUrl;
            viewerRole = info.viewerRole;
            viewerTicketId = info.viewerTicketId;
            viewerStatus = info.viewerStatus;
        }
    }
}
