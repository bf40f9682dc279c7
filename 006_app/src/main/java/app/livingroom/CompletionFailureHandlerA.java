package app.livingroom;

/**
 * Tells the listener, when there is one, that the tracker's operation finished; a failure is
 * reported first (ServiceFailureHandler).
 */
public final class CompletionFailureHandlerA extends ServiceFailureHandler {
    public final CompletionTracker tracker;
    public final CompletionListener listener;

    public CompletionFailureHandlerA(CompletionTracker tracker, CompletionListener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public void handleSuccess(Object result) {
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
