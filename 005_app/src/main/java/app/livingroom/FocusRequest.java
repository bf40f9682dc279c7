package app.livingroom;

import android.media.AudioManager;
import android.os.Handler;

import androidx.media.AudioAttributesCompat;

/** A request for audio focus: its type, who hears the changes and on which handler, and the attributes of the sound. */
public final class FocusRequest {
    public final int focusType;
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;
    public final AudioAttributesCompat attributes;
    public final boolean pausesOnDuck;
    public final boolean acceptsDelayedFocus;

    public FocusRequest(int focusType, AudioManager.OnAudioFocusChangeListener listener, Handler handler, AudioAttributesCompat attributes, boolean pausesOnDuck, boolean acceptsDelayedFocus) {
        this.focusType = focusType;
        this.listener = listener;
        this.handler = handler;
        this.attributes = attributes;
        this.pausesOnDuck = pausesOnDuck;
        this.acceptsDelayedFocus = acceptsDelayedFocus;
    }
}
