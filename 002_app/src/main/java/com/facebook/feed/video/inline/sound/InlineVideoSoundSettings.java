package com.facebook.feed.video.inline.sound;

import android.os.Handler;
import android.os.Looper;

import app.livingroom.InlineSoundSettingsNotifier;
import app.livingroom.InjectorLike;
import app.livingroom.PlayReason;
import app.livingroom.PlayerOrigin;
import app.livingroom.RichVideoPlayerParams;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Whether inline videos play with sound (service 32979). Inline videos start muted until the user
 * turns sound on; each change is told to the play reason listeners on the main thread.
 */
public final class InlineVideoSoundSettings {
    private static volatile InlineVideoSoundSettings instance;

    /** The PlayReasonListeners told of each change; iterate it under its own lock. */
    public final Set A03 = Collections.synchronizedSet(new HashSet());
    public final AtomicInteger toggleCount = new AtomicInteger();
    public volatile boolean soundEnabled;
    public final InjectorLike injector;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public InlineVideoSoundSettings(InjectorLike injector) {
        this.injector = injector;
    }

    public static final InlineVideoSoundSettings getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (InlineVideoSoundSettings.class) {
                if (instance == null) {
                    instance = new InlineVideoSoundSettings(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    public final void updateSoundSetting(boolean enabled, PlayReason reason) {
        if (this.soundEnabled == enabled) {
            return;
        }
        this.soundEnabled = enabled;
        this.mainHandler.post(new InlineSoundSettingsNotifier(this, reason));
    }

    public final void setSoundEnabled(boolean enabled, PlayReason reason) {
        updateSoundSetting(enabled, reason);
    }

    public final boolean shouldPlayWithSound(PlayerOrigin origin, RichVideoPlayerParams params) {
        return this.soundEnabled;
    }
}
