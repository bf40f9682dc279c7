/*
 * Reacts to a broadcast by setting the held CompassSurfaceFragment's refresh reason to
 * "clear_tab_badge_count" and then calling refreshSurface on it with false.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.compass.surface.CompassSurfaceFragment;

public final class ClearBadgeReceiver implements BroadcastReceiverCallback {
	public final CompassSurfaceFragment fragment;

	public ClearBadgeReceiver(CompassSurfaceFragment compassSurfaceFragment) {
		this.fragment = compassSurfaceFragment;
	}

	public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
		CompassSurfaceFragment compassSurfaceFragment = this.fragment;
		// The reason is set before the refresh call, so any read of mRefreshReason during that
		// refresh sees this value.
		compassSurfaceFragment.mRefreshReason = "clear_tab_badge_count";
		CompassSurfaceFragment.refreshSurface(compassSurfaceFragment, false);
	}
}
