/*
 * Posted by LiveWatchEventClickListener; when run, it shows a fixed toast through the Toaster
 * found in that listener's holder scope.
 */
package app.livingroom;

public final class LiveWatchToastRunnable implements Runnable {
    public final LiveWatchEventClickListener holder;

    public LiveWatchToastRunnable(LiveWatchEventClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ((Toaster) ServiceLocator.getService(6, 17659, holder.holder.scope)).show(new ToastMessage(
                2131827404));
    }
}
