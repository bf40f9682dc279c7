package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The music services a gallery can link out to. */
public final class SpotifyRegistry {
    public final List handlers = new ArrayList();

    public SpotifyRegistry() {
        this.handlers.add(new SpotifyEntry("Spotify"));
    }
}
