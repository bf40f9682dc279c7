package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands the result of a status poller's fetch to the poller's LiveStatusListener: the fetched
 * model on success, the failure otherwise.
 */
public abstract class StreamStatusBase implements FutureCallback {
    public final StreamStatusPoller statusPoller;

    public StreamStatusBase(StreamStatusPoller statusPoller) {
        this.statusPoller = statusPoller;
    }

    @Override
    public void onSuccess(Object result) {
        if (this.statusPoller.listener instanceof LiveStatusListener) {
            Object model = result instanceof ResultBase ? ((ResultBase) result).value : result;
            ((LiveStatusListener) this.statusPoller.listener).onPlayableResult(model);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        if (this.statusPoller.listener instanceof LiveStatusListener) {
            ((LiveStatusListener) this.statusPoller.listener).onPlayableError(t);
        }
    }
}
