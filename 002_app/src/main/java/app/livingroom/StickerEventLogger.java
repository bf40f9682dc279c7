package app.livingroom;

import javax.inject.Singleton;

/**
 * Service 33351: the send and sticker plugins' sound feedback. Each sound plays through the app's
 * UI sound player (CountdownPresenter), so it is heard only while system sound effects are on.
 */
@Singleton
public final class StickerEventLogger {
    private static volatile StickerEventLogger instance;

    private final CountdownPresenter soundPlayer;

    private StickerEventLogger(InjectorLike injector) {
        this.soundPlayer = CountdownPresenter.getInstance(injector);
    }

    public static final StickerEventLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (StickerEventLogger.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new StickerEventLogger(injector.getApplicationInjector());
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }

    public final boolean logSoundEffect(SoundSpec sound) {
        return sound != null && soundPlayer.playSound(sound.getName());
    }

    public final boolean logEvent(StickerEventType event) {
        return logSoundEffect(event);
    }
}
