package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The playback state players leave behind, by video id, so another player can take it up. */
public final class PlayerStateManager {
    private static volatile PlayerStateManager instance;

    public final Map<String, PlaybackState> states = new HashMap<>();

    public static PlayerStateManager get(InjectorLike injector) {
        if (instance == null) {
            synchronized (PlayerStateManager.class) {
                if (instance == null) {
                    instance = new PlayerStateManager();
                }
            }
        }
        return instance;
    }
}
