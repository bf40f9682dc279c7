package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Fetches a song's lyrics lines from the music server. Stand-in: that server is not here, so every
 * fetch fails and the song keeps the lyrics it has.
 */
public final class SongLyricsFetcher {
    public final ScopeSnapshot injector;

    public SongLyricsFetcher(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(0, injectorContext);
    }

    public final ListenableFuture fetch(String songId) {
        return GraphServiceClient.unreachable(new IOException("No music server to fetch the lyrics of song " + songId));
    }
}
