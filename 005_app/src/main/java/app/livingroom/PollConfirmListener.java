/*
 * Dialog click handler for exiting. It logs an exit through the TriviaGameLogger for the host's
 * gameShowId and the stored pollId. Then, if the host's video event bus is set, it dispatches a
 * CueEventWrapper with PlayReason.BY_LIVE_POLLING.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class PollConfirmListener implements DialogInterface.OnClickListener {
    public final GemPlugin host;
    public final String pollId;

    public PollConfirmListener(GemPlugin pollListener, String str) {
        host = pollListener;
        pollId = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GemPlugin plugin = host;
        TriviaGameLogger triviaGameLogger = (TriviaGameLogger) ServiceLocator.getService(2, 33211, plugin.serviceScope);
        triviaGameLogger.logExitDialogExit(plugin.gameShowId, pollId);
        // The host is cast to RichVideoPlayerPlugin, so this listener must only be built with a
        // host of that type, or the cast throws ClassCastException after the log call.
        VideoPlayerEventBus eventBus = ((RichVideoPlayerPlugin) host).eventBus;
        if (eventBus != null) {
            eventBus.dispatchEvent(new CueEventWrapper(PlayReason.BY_LIVE_POLLING));
        }
    }
}
