/*
 * A Runnable that MainThreadHolder builds for itself; running it calls setListenerIfAbsent with
 * null on that holder, which leaves any stored listener in place.
 */
package app.livingroom;

public final class RowHelperClearTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.notifications.action.NotificationsRowWithActionHelper$1";
    public final MainThreadHolder holder;

    public RowHelperClearTask(MainThreadHolder mainThreadHolder) {
        this.holder = mainThreadHolder;
    }

    @Override
    public final void run() {
        this.holder.setListenerIfAbsent(null);
    }
}
