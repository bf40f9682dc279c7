package app.livingroom;

import com.facebook.quicksilver.QuicksilverActivity;

/**
 * Shows one queued toast by rebuilding the activity's component with this model and priority, then
 * passes the launch flag to scheduleToastDismiss. The task is not removed from toastQueue here.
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
		this.toastContext.activity.lithoView.setComponent(this.toastContext.activity.navBarFactory.createArcadeNavBar(this.toastContext.activity.context, QuicksilverActivity.isCompactLayout(this.toastContext.activity), this.toastContext.launchFlag, this.model, this.priority, QuicksilverActivity.isGameRunning(this.toastContext.activity), this.toastContext.activity.navBarListener, false));
		QuicksilverActivity.scheduleToastDismiss(this.toastContext.activity, this.toastContext.launchFlag);
	}
}
