package app.livingroom;

import android.os.Handler;

import com.facebook.quicksilver.QuicksilverActivity;

/**
 * Rebuilds the component with a null model and priority 0, then removes the head of A0K. If
 * another task is waiting, it is posted 250 ms later. When A0K ends up empty nothing is posted, so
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
		this.activity.A04.setComponent(this.activity.A07.A01(this.activity.A03, QuicksilverActivity.A0A(this.activity), this.dismissOnly, null, 0, QuicksilverActivity.A00(this.activity), this.activity.A0H, false));
		// The head is removed only after the component has been replaced.
		this.activity.A0K.poll();
		Runnable delayedLaunchRunnable = (Runnable) this.activity.A0K.peek();
		if (delayedLaunchRunnable != null) {
			final Handler mainThreadHandler = (Handler) ServiceLocator.getService(26, 33956, this.activity.A02);

			mainThreadHandler.postDelayed(delayedLaunchRunnable, 250);
		}
	}
}
