package app.livingroom;

/** Collects what a background task runs, its id and tag, and who is told when it throws. */
public class AsyncTaskBuilder {
    public Runnable callback;
    public Object id;
    public String tag;
    public FutureErrorHandler errorHandler;

    public AsyncTask2 build() {
        return new AsyncTask2(this.callback, this.id, this.tag, this.errorHandler);
    }
}
