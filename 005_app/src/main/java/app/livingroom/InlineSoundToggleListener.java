/*
 * Handles a tap on the inline video sound toggle. Unless the plugin has disabled toggling, it
 * flips the shared inline sound setting, plays a short shrink animation, counts the toggle and
 * announces it on the player's event bus.
 */
package app.livingroom;

import android.view.View;

import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;

public final class InlineSoundToggleListener implements View.OnClickListener {
    public final InlineSoundTogglePlugin plugin;

    public InlineSoundToggleListener(InlineSoundTogglePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        if (!plugin.toggleDisabled) {
            InlineVideoSoundSettings inlineVideoSoundSettings =
                (InlineVideoSoundSettings) ServiceLocator.getService(0, 32979, plugin.injector);
            inlineVideoSoundSettings.setSoundEnabled(
                !inlineVideoSoundSettings.soundEnabled, PlayReason.BY_USER);
            plugin.toggleView
                .animate()
                .scaleX(0.9f)
                .scaleY(0.9f)
                .setDuration(150L)
                .setListener(plugin.animationListener)
                .start();
            ((InlineVideoSoundSettings) ServiceLocator.getService(0, 32979, plugin.injector)).toggleCount.addAndGet(
                1);
            VideoPlayerEventBus eventBus = plugin.eventBus;
            // The event bus may be absent, and then no event is sent; when it is sent, this
            // happens after the setting has been changed.
            if (eventBus != null) {
                eventBus.dispatchEvent(new SoundToggleEvent2());
            }
        }
    }
}
