/*
 * Receives the announcement query result for NTAnnouncementController. On success it descends
 * three nested nodes from the result root. If the last node exists, it clears the pending query,
 * stores the announcement and, when a holder is attached, asks that holder's GemController to show
 * it. A failure clears the pending query only when a holder is attached, and any missing node just
 * logs a warning.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class NTAnnouncementQueryCallback
implements ResultCallback {
    public final NTAnnouncementController announcementController;

    public NTAnnouncementQueryCallback(NTAnnouncementController controller) {
        this.announcementController = controller;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        DebugLog.error(this.announcementController.tag, "NT announcement query failed");
        NTAnnouncementController controller = this.announcementController;
        if (controller.holder != null) {
            controller.pendingQuery = null;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult)result;
        if (graphQLResult != null) {
            Object value = ((ResultBase)(Object)graphQLResult).value;
            if (value != null) {
                GraphQLModel root = (GSTModelShape1S0000000)value;
                Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                GraphQLModel outer = (GSTModelShape1S0000000)root.A4K(112202875, modelClass, 1527964338);
                if (outer != null) {
                    GraphQLModel inner = (GSTModelShape1S0000000)outer.A4K(1334901806, modelClass, -2147039493);
                    if (inner != null) {
                        GSTModelShape1S0000000 announcement = (GSTModelShape1S0000000)inner.A4K(-1007930168, modelClass, -2110570746);
                        if (announcement != null) {
                            NTAnnouncementController controller = this.announcementController;
                            // The pending query is cleared and the announcement is kept even when
                            // no holder is attached yet.
                            controller.pendingQuery = null;
                            controller.announcement = announcement;
                            AnnouncementHolder holder = controller.holder;
                            if (holder != null) {
                                holder.controller.maybeShowNTAnnouncement();
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached when the result, its value or any nested node is null; the pending query and the
        // stored announcement stay as they were.
        DebugLog.logWarning(this.announcementController.tag, "Null result from query");
    }
}
