package app.livingroom;

import android.view.View;
import android.widget.TextView;

/**
 * Binds a sound toggle: the sound icon while sound is on, the no-sound icon otherwise, and the
 * optional no-sound label shown only when sound is off and the caller asks for it.
 */
public final class SoundIconBinder {
    private SoundIconBinder() {
    }

    public static void bind(boolean soundOn, boolean showNoSoundLabel, DrawableImageView icon, TextView noSoundLabel) {
        icon.setImageResource(soundOn ? R.drawable.sound_icon : R.drawable.no_sound_icon);
        if (noSoundLabel != null) {
            noSoundLabel.setVisibility(!soundOn && showNoSoundLabel ? View.VISIBLE : View.GONE);
        }
    }
}
