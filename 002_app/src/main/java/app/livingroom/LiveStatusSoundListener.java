package app.livingroom;

import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;
import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

public final class LiveStatusSoundListener implements PlayReasonListener {
	public final LiveVideoStatusPlugin plugin;

	@Override
	public final void onPlayReasonChanged(final PlayReason playReason) {
		final LiveVideoStatusPlugin plugin = this.plugin;
		// Share views are skipped, and A0C changes only while A0B is set.
		if (!(((android.view.View) plugin) instanceof SharePluginView)) {
			if (plugin.A0B) {
				// With sound on, A0C flips on each call; with sound off, A0C ends up true.
				if (((InlineVideoSoundSettings) ServiceLocator.get(3, 32979, this.plugin.A04)).soundEnabled && this.plugin.A0C) {
					final LiveVideoStatusPlugin plugin2 = this.plugin;
					boolean a0C = false;
					plugin2.A0C = a0C;
					return;
				}
				final LiveVideoStatusPlugin plugin3 = this.plugin;
				if (!plugin3.A0C) {
					boolean a0C = true;
					plugin3.A0C = a0C;
				}
			}
		}
	}

	public LiveStatusSoundListener(final LiveVideoStatusPlugin plugin) {
		this.plugin = plugin;
	}
}
