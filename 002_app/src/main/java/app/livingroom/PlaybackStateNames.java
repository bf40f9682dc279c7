package app.livingroom;

/** The name a player's playback state is logged under: the state's number after a fixed prefix. */
public final class PlaybackStateNames {

    private PlaybackStateNames() {
    }

    public static String getName(Integer state) {
        return "playback_state_" + state;
    }
}
