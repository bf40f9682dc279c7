package app.livingroom;

/** Passes a failed comment call on to the comment result listener, when there is one. */
public final class CommentResultFailureHandler extends ServiceFailureHandler {
    public final CommentResultListener listener;
    public final Object target;

    public CommentResultFailureHandler(CommentResultListener listener, Object target) {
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
