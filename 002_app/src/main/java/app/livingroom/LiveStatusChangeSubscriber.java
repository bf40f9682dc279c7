package app.livingroom;

import android.os.Handler;
import android.view.View;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

public final class LiveStatusChangeSubscriber extends BaseEventSubscriber {
	public final LiveVideoStatusPlugin plugin;

	@Override
	public final Class getEventClass() {
		return AdFetchSnapshot.class;
	}

	@Override
	public final void handleEvent(final Event event) {
		final AdFetchSnapshot ch = (AdFetchSnapshot) event;
		final LiveVideoStatusPlugin plugin = this.plugin;
		final AdBreakState fetchCallback = ch.fetchCallback;
		// inAdBreak is true for any state other than NONE; while it is true, the queued
		// viewerCountRunnable is removed from the handler.
		plugin.inAdBreak = (fetchCallback != AdBreakState.AD_BREAK_NONE);
		final boolean a0A = plugin.inAdBreak;
		if (a0A) {
			((Handler) ServiceLocator.get(1, 33956, plugin.injector)).removeCallbacks(plugin.viewerCountRunnable);
		}
		final LiveVideoStatusPlugin plugin2 = this.plugin;
		// Views are hidden whenever isAdBreakNone is false.
		if (!AdBreakState.isAdBreakNone(ch.fetchCallback)) {
			plugin2.viewerCountView.setVisibility(View.GONE);
			((LiveStatusIndicatorView) plugin2.liveBadge).setVisibility(View.GONE);
		}
		final LiveVideoStatusPlugin plugin3 = this.plugin;
		// onAdBreakStateChanged receives the state last, after the visibility changes.
		plugin3.onAdBreakStateChanged(ch.fetchCallback);
	}

	public LiveStatusChangeSubscriber(final LiveVideoStatusPlugin plugin) {
		super();
		this.plugin = plugin;
	}
}
