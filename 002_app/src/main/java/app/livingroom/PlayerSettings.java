package app.livingroom;

import javax.inject.Singleton;

/**
 * Application-wide video player settings, handed to the players and playback checks as the
 * playback they check.
 */
@Singleton
public final class PlayerSettings extends PlaybackSession {
    public static volatile PlayerSettings instance;

    public static final PlayerSettings getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (PlayerSettings.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injectorLike);
                if (guard != null) {
                    try {
                        instance = new PlayerSettings();
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }
}
