package app.livingroom;

import android.content.Intent;

/**
 * Files video playback reports. The report server is not here: the report is handed to whatever
 * app the user picks to send it, with its workflow and text.
 */
public final class PlaybackTriageReporter {
    public final void submitReport(ReportRequest request) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, StringUtil.concat("Playback report (", request.mode, request.workflowId.isPresent() ? ", workflow " + request.workflowId.get() : "", ")"));
        send.putExtra(Intent.EXTRA_TEXT, request.description);
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        request.context.startActivity(chooser);
    }
}
