package app.livingroom;

import android.media.AudioManager;
import android.os.Handler;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The audio focus of one player: whether it is held, the request it was asked with, and the kind
 * of focus it asks for. Asking and giving it up run on the handler, one after the other.
 */
public final class AudioFocusState {
    public final Handler handler;
    public final AudioFocusHolder focusHolder;
    public final VideoPlaybackController controller;
    public final HeroPlayerSetting playerSetting;
    public final ConfigHolder configHolder;
    public final AtomicInteger focusGain = new AtomicInteger(1);
    public AudioManager.OnAudioFocusChangeListener playbackSource;
    public FocusRequest audioFocusRequest;
    public boolean focusAcquired;

    public AudioFocusState(Handler handler, AudioFocusHolder focusHolder, VideoPlaybackController controller, HeroPlayerSetting playerSetting, ConfigHolder configHolder) {
        this.handler = handler;
        this.focusHolder = focusHolder;
        this.controller = controller;
        this.playerSetting = playerSetting;
        this.configHolder = configHolder;
    }

    /** Asks for focus again, unless it is held. */
    public void resume() {
        this.handler.post(new AudioFocusAcquirer(this));
    }

    /** Gives focus up, if it is held. */
    public void cancel() {
        this.handler.post(new AudioFocusReleaser(this));
    }
}
