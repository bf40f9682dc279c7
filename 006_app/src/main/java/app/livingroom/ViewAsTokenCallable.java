package app.livingroom;

import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Fetches a view-as token and keeps it in the cache. No server hands out tokens here, so the
 * token is made on the device.
 */
public final class ViewAsTokenCallable implements Callable<String> {
    public final ViewAsTokenCache tokenCache;

    public ViewAsTokenCallable(ViewAsTokenCache tokenCache) {
        this.tokenCache = tokenCache;
    }

    @Override
    public final String call() {
        String token = "local-" + UUID.randomUUID();
        this.tokenCache.cachedToken = token;
        return token;
    }
}
