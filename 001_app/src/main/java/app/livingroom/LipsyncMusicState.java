package app.livingroom;

/** The music states the lipsync controls name; each is the MusicState of the same name. */
public final class LipsyncMusicState {
    public static final MusicState COUNTDOWN = MusicState.COUNTDOWN;

    private LipsyncMusicState() {
    }
}
