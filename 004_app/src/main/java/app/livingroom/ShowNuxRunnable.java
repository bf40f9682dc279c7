/*
 * Deferred step of ImmersiveMediaSaveNuxController.onTriggered. It shows the prepared tooltip on
 * its anchor only if the anchor is visible on screen, and only then logs an impression under the
 * controller's interstitial id.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

public final class ShowNuxRunnable implements Runnable {
	public final View view;
	public final Context context;
	public final Tooltip dialog;
	public final ImmersiveMediaSaveNuxController controller;

	public ShowNuxRunnable(final ImmersiveMediaSaveNuxController controller, final View view, final Context context, final Tooltip dialog) {
		this.controller = controller;
		this.view = view;
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		Rect bounds = new Rect();
		this.view.getGlobalVisibleRect(bounds);
		DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
		int screenHeight = metrics.heightPixels;
		// Both bounds are strict: on a 1920-pixel-high screen, a rect with top 0 or bottom 1920
		// fails, and the tooltip is dropped with no retry.
		if (bounds.bottom < screenHeight && bounds.top > 0 && this.view.getVisibility() == View.VISIBLE && this.view.isShown()) {
			this.dialog.setAnchorAndShow(this.view);
			ShareShortcutsEligibility nuxConfig = this.controller.getNuxConfig();
			String nuxId = this.controller.getInterstitialId();
			ActionRunner runner = (ActionRunner) ServiceLocator.provide(1, 27380, nuxConfig.provider);
			ActionRunner.ImpressionLog logger = runner.getLogger();
			logger.logEvent(nuxId);
		}
	}
}
