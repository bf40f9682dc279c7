/*
 * Runnable that, when run, calls showNux on the stored QrCodeNuxController for the stored view,
 * always passing VisibilityState2.INELIGIBLE.
 */
package app.livingroom;

import android.view.View;

public final class SearchBoxFocusRunnable implements Runnable {
	public final QrCodeNuxController searchBox;
	public final View view;

	public SearchBoxFocusRunnable(final QrCodeNuxController searchBox, final View view) {
		this.searchBox = searchBox;
		this.view = view;
	}

	@Override
	public final void run() {
		searchBox.showNux(this.view, VisibilityState2.INELIGIBLE);
	}
}
