package app.livingroom;

import android.animation.Animator;

import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;

/** Ends the inline sound toggle's press: the toggle grows back and shows the sound setting it set. */
public final class SoundTogglePressListener extends AnimatorListenerBase {
    public final InlineSoundTogglePlugin plugin;

    public SoundTogglePressListener(InlineSoundTogglePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        InlineSoundTogglePlugin plugin = this.plugin;
        plugin.toggleView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150L).setListener(null).start();
        SoundIconBinder.bind(((InlineVideoSoundSettings) ServiceLocator.getService(0, 32979, plugin.injector)).soundEnabled, false, plugin.toggleView, null);
    }
}
