package app.livingroom;

/** Passes a failed feedback call on to the comment result listener, when there is one. */
public final class FeedbackFailureHandlerD extends ServiceFailureHandler {
    public final CommentResultListener listener;
    public final Object target;

    public FeedbackFailureHandlerD(CommentResultListener listener, Object target) {
        this.listener = listener;
        this.target = target;
    }

    @Override
    public void handleSuccess(Object result) {
        if (listener != null) {
            listener.onSuccess(target);
        }
    }
}
