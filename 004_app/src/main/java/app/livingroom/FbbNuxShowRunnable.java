/*
 * Builds and positions a tooltip anchored to the View from the listener's viewProvider. Only a
 * non-empty message and title from the listener are filled in, and the tooltip gets a translucent
 * overlay background.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class FbbNuxShowRunnable implements Runnable {
    public final NuxListener controller;

	public FbbNuxShowRunnable(NuxListener nuxListener) {
		this.controller = nuxListener;
	}

	@Override
	public final void run() {
		View view = this.controller.viewProvider.getView();
		Tooltip tooltip = new Tooltip(view.getContext(), 2);
		// TextUtils.isEmpty is true for both null and "", so either leaves the tooltip's default
		// message untouched.
		if (!TextUtils.isEmpty(this.controller.message)) {
			tooltip.setMessage(this.controller.message);
		}
		if (!TextUtils.isEmpty(this.controller.title)) {
			tooltip.setTitle(this.controller.title);
		}
		tooltip.setAnchor(view);
		tooltip.setTimeout(-1);
		tooltip.setPosition(TooltipPosition.DEFAULT);
		Drawable background = ColorResolver.getDrawable(view.getContext(), R.drawable.fbpay_nux_overlay);
		// An alpha of 242 out of 255 makes the overlay about 95% opaque.
		background.setAlpha(242);
		tooltip.setBodyBackground(background);
		// The system UI visibility call is made only on API 16 and above.
		if (Build.VERSION.SDK_INT >= 16) {
			tooltip.setSystemUiVisibility(4);
		}
		tooltip.refreshPosition();
	}
}
