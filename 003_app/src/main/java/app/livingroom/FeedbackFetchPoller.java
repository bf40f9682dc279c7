package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Polls the audience feedback of the broadcast being streamed and hands each result to its
 * listeners. The poll task runs on its own handler thread and reschedules itself until it is
 * removed from the handler.
 */
public final class FeedbackFetchPoller {
    public final InjectorContext scope;
    public final Handler handler;
    public final FeedbackPollTask pollTask = new FeedbackPollTask(this);
    public final List<ViewCountBinder> listeners = new CopyOnWriteArrayList<>();
    public String broadcastId;

    public FeedbackFetchPoller(InjectorContext scope, HandlerThreadFactory threadFactory) {
        this.scope = scope;
        HandlerThread thread = threadFactory.createHandlerThread("BroadcasterFeedbackFetchPoller", ThreadPriority.BACKGROUND);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }
}
