package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;

/** Hears the composer's status text change, and keeps it on the status controller. */
public final class StatusTextObserver {
    public final StatusController controller;

    public StatusTextObserver(StatusController controller) {
        this.controller = controller;
    }

    public final void onStatusTextChanged(GraphQLTextWithEntities statusText) {
        this.controller.statusText = statusText;
    }
}
