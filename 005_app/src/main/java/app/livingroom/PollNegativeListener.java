/*
 * Dialog click handler that logs a stay through the TriviaGameLogger found in the host's
 * serviceScope, passing the host's gameShowId and the stored pollId.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class PollNegativeListener implements DialogInterface.OnClickListener {
    public final GemPlugin host;
    public final String pollId;

    public PollNegativeListener(GemPlugin pollListener, String str) {
        host = pollListener;
        pollId = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GemPlugin plugin = host;
        TriviaGameLogger triviaGameLogger = (TriviaGameLogger) ServiceLocator.getService(2, 33211, plugin.serviceScope);
        triviaGameLogger.logExitDialogStay(plugin.gameShowId, pollId);
    }
}
