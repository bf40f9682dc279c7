package app.livingroom;

/** A background task: runs its callback and hands what it throws to its error handler. */
public final class AsyncTask2 implements Runnable {
    public final Runnable callback;
    public final Object id;
    public final String tag;
    public final FutureErrorHandler errorHandler;

    public AsyncTask2(Runnable callback, Object id, String tag, FutureErrorHandler errorHandler) {
        this.callback = callback;
        this.id = id;
        this.tag = tag;
        this.errorHandler = errorHandler;
    }

    @Override
    public void run() {
        try {
            this.callback.run();
        } catch (RuntimeException e) {
            if (this.errorHandler == null) {
                throw e;
            }
            this.errorHandler.onError(this, e);
        }
    }
}
