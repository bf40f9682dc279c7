/*
 * Pairs the activity that shows arcade toasts with the launch flag that ArcadeToastLaunchTask
 * passes to createArcadeNavBar and scheduleToastDismiss.
 */
package app.livingroom;

import com.facebook.quicksilver.QuicksilverActivity;

public final class ArcadeToastContext {
	public final QuicksilverActivity activity;
	public final Boolean launchFlag;
	
	public ArcadeToastContext(QuicksilverActivity activity, Boolean launchFlag) {
		this.activity = activity;
        this.launchFlag = launchFlag;
    }
}
