/*
 * Dialog button listener that logs the late-join dialog click, with the session id, event name and
 * clock time, and then dismisses the dialog.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

public final class EventLogClickListener implements DialogInterface.OnClickListener {
    public final GemLateDialogController host;
    public final String sessionId;
    public final GraphQLTriviaGamePublisherEvent event;
    public final LivePositionReader timer;

    public EventLogClickListener(GemLateDialogController gemLateDialogController, String session, GraphQLTriviaGamePublisherEvent publisherEvent, LivePositionReader livePositionReader) {
        this.host = gemLateDialogController;
        this.sessionId = session;
        this.event = publisherEvent;
        this.timer = livePositionReader;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ((TriviaGameLogger)ServiceLocator.getService(3, 33211, this.host.lateDialogHandler)).logJoinLateDialogClick(this.sessionId, this.event != null ? this.event.name() : null, this.timer != null ? this.timer.getLatencyMs() : 0L);
        // Dismissal follows the log call, so the logger lookup through the dialog controller's
        // provider runs while the dialog is still open; a null event logs as null and a null timer
        // logs as 0.
        dialogInterface.dismiss();
    }
}
