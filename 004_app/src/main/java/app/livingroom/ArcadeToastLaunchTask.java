package app.livingroom;

import com.facebook.quicksilver.QuicksilverActivity;

/**
 * Shows one queued toast by rebuilding the activity's component with this model and priority, then
 * passes the launch flag to A09. The task is not removed from A0K here.
 */
public final class ArcadeToastLaunchTask implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.quicksilver.QuicksilverActivity$10$1";
	public final ArcadeToastContext toastContext;
	public final Object model;
	public final int priority;

    public ArcadeToastLaunchTask(ArcadeToastContext toastContext, Object model, int priority) {
        this.toastContext = toastContext;
        this.model = model;
        this.priority = priority;
    }

	@Override
	public final void run() {
		this.toastContext.activity.A04.setComponent(this.toastContext.activity.A07.A01(this.toastContext.activity.A03, QuicksilverActivity.A0A(this.toastContext.activity), this.toastContext.launchFlag, this.model, this.priority, QuicksilverActivity.A00(this.toastContext.activity), this.toastContext.activity.A0H, false));
		QuicksilverActivity.A09(this.toastContext.activity, this.toastContext.launchFlag);
	}
}
