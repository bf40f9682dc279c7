package app.livingroom;

/**
 * Result callback that runs the wrapped task only on failure and does nothing on success.
 */
public final class RunnableResultAdapterA implements ResultCallback9 {
    public final Runnable task;

    public RunnableResultAdapterA(Runnable runnable) {
        task = runnable;
    }

    @Override
    public final void onFailure() {
        task.run();
    }

    @Override
    public final void onSuccess() {
    }
}
