package app.livingroom;

import android.os.Handler;

import com.facebook.quicksilver.QuicksilverActivity;

/**
 * Rebuilds the component with a null model and priority 0, then removes the head of toastQueue. If
 * another task is waiting, it is posted 250 ms later. When toastQueue ends up empty nothing is posted, so
 * the next queued toast is posted right away by ArcadeToastCallback.
 */
public final class ArcadeToastDelayedTask implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.quicksilver.QuicksilverActivity$9";
	public final QuicksilverActivity activity;
	public final boolean dismissOnly;

    public ArcadeToastDelayedTask(QuicksilverActivity activity, boolean dismissOnly) {
        this.activity = activity;
       this.dismissOnly = dismissOnly;
    }

	@Override
	public final void run() {
		this.activity.lithoView.setComponent(this.activity.navBarFactory.createArcadeNavBar(this.activity.context, QuicksilverActivity.isCompactLayout(this.activity), this.dismissOnly, null, 0, QuicksilverActivity.isGameRunning(this.activity), this.activity.navBarListener, false));
		// The head is removed only after the component has been replaced.
		this.activity.toastQueue.poll();
		Runnable delayedLaunchRunnable = this.activity.toastQueue.peek();
		if (delayedLaunchRunnable != null) {
			final Handler mainThreadHandler = (Handler) ServiceLocator.getService(26, 33956, this.activity.scope);

			mainThreadHandler.postDelayed(delayedLaunchRunnable, 250);
		}
	}
}
