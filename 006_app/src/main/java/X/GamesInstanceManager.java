package X;

import app.livingroom.InjectorLike;

/** The games destination's instance state: which instant game is running, if any. */
public final class GamesInstanceManager {
    public String runningAppId;

    public static GamesInstanceManager fromInjector(InjectorLike injector) {
        return new GamesInstanceManager();
    }
}
