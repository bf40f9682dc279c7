package app.livingroom;

import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;
import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

public final class LiveStatusSoundListener implements PlayReasonListener {
	public final LiveVideoStatusPlugin plugin;

	@Override
	public final void onPlayReasonChanged(final PlayReason playReason) {
		final LiveVideoStatusPlugin plugin = this.plugin;
		// Share views are skipped, and shownMuted changes only while followsSound is set.
		if (!(((android.view.View) plugin) instanceof SharePluginView)) {
			if (plugin.followsSound) {
				// With sound on, shownMuted flips on each call; with sound off, shownMuted ends up true.
				if (((InlineVideoSoundSettings) ServiceLocator.get(3, 32979, this.plugin.injector)).soundEnabled && this.plugin.shownMuted) {
					final LiveVideoStatusPlugin plugin2 = this.plugin;
					boolean a0C = false;
					plugin2.shownMuted = a0C;
					return;
				}
				final LiveVideoStatusPlugin plugin3 = this.plugin;
				if (!plugin3.shownMuted) {
					boolean a0C = true;
					plugin3.shownMuted = a0C;
				}
			}
		}
	}

	public LiveStatusSoundListener(final LiveVideoStatusPlugin plugin) {
		this.plugin = plugin;
	}
}
