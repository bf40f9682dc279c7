package app.livingroom;

import java.io.IOException;

/**
 * Where a broadcast's setup fetches its streaming config from. The live streaming server is not
 * reachable from this program, so every fetch fails with an IOException and the setup reports it.
 */
public final class StreamingResources {
    public final InjectorContext injector;

    public StreamingResources(InjectorContext injector) {
        this.injector = injector;
    }

    public final StreamingConfig fetchStreamingConfig(Integer state, String sessionToken, String channelId, int version, String ingestUrl) throws IOException {
        throw new IOException("The live streaming server is not reachable");
    }
}
