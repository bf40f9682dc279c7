package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The feedback a media gallery follows: its story's and its container story's, paused while the
 * gallery is.
 */
public final class GallerySubscription {
    private final Map subscriptions = new HashMap();
    private boolean paused;

    /** Follows the feedback with the given id; the callback hears each update on the executor. */
    public final synchronized void subscribe(String feedbackId, Object feedback, FutureCallback callback, Executor executor) {
        this.subscriptions.put(feedbackId, new Subscription(feedback, callback, executor));
    }

    /** Passes an update of the feedback to its subscriber, unless paused. */
    public final synchronized void onFeedbackUpdated(String feedbackId, Object feedback) {
        Subscription subscription = (Subscription) this.subscriptions.get(feedbackId);
        if (subscription == null) {
            return;
        }
        subscription.feedback = feedback;
        if (!this.paused) {
            subscription.deliver();
        }
    }

    public final synchronized void pause() {
        this.paused = true;
    }

    /** Resumed subscribers hear the latest feedback. */
    public final synchronized void resume() {
        this.paused = false;
        for (Object subscription : this.subscriptions.values()) {
            ((Subscription) subscription).deliver();
        }
    }

    public final synchronized void detach() {
        this.subscriptions.clear();
    }

    public final synchronized void release() {
        this.subscriptions.clear();
        this.paused = false;
    }

    /** One followed feedback and who hears it. */
    private static final class Subscription {
        Object feedback;
        final FutureCallback callback;
        final Executor executor;

        Subscription(Object feedback, FutureCallback callback, Executor executor) {
            this.feedback = feedback;
            this.callback = callback;
            this.executor = executor;
        }

        void deliver() {
            final Object current = this.feedback;
            this.executor.execute(() -> this.callback.onSuccess(current));
        }
    }
}
