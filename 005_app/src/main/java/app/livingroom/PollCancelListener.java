/*
 * Dialog cancel handler that fetches the TriviaGameLogger from ServiceLocator with the host
 * plugin's serviceScope, then logs a stay for the host's gameShowId and the pollId stored at
 * construction.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class PollCancelListener implements DialogInterface.OnCancelListener {
    public final GemPlugin host;
    public final String pollId;

    public PollCancelListener(GemPlugin pollListener, String str) {
        host = pollListener;
        pollId = str;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        GemPlugin plugin = host;
        TriviaGameLogger triviaGameLogger = (TriviaGameLogger) ServiceLocator.getService(2, 33211, plugin.serviceScope);
        triviaGameLogger.logExitDialogStay(plugin.gameShowId, pollId);
    }
}
