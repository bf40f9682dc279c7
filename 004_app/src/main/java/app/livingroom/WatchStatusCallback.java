package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLEventWatchStatus;

/**
 * Listens for a watch status change from the RSVP mutator and, for a WATCHED or GOING result with
 * the gate enabled, asks the privacy helper to update privacy using the view and event captured
 * when the respond button was tapped.
 */
public final class WatchStatusCallback implements WatchStatusListener {

    public final GatekeeperHolder analyticsGate;
    public final EventPrivacyDataHelper actionHandler;
    public final View view;
    public final Object watchEventModel;

    public WatchStatusCallback(GatekeeperHolder gatekeeperHolder, EventPrivacyDataHelper eventPrivacyDataHelper, View view, Object obj) {
        this.analyticsGate = gatekeeperHolder;
        this.actionHandler = eventPrivacyDataHelper;
        this.view = view;
        this.watchEventModel = obj;
    }

    @Override
    public final void onWatchStatusChanged(GraphQLEventWatchStatus graphQLEventWatchStatus) {

        // The gate is checked only after the status matches; a null status fails both comparisons,
        // so no privacy update happens.
        if ((graphQLEventWatchStatus == GraphQLEventWatchStatus.WATCHED || graphQLEventWatchStatus == GraphQLEventWatchStatus.GOING)
                &&
                ((ExperimentConfig3) this.analyticsGate.config).isEnabled(284868002255381L)) {
            this.actionHandler.updatePrivacy(view, watchEventModel);

        }
    }

}
