package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The resources an instant game screen reads (service 40961): its strings through its scope, and
 * the game info last answered for each context token, which stands in when a later query for the
 * same context fails.
 */
public class GameResourceHolder {
    public final ScopeSnapshot scope;
    private final Map<String, GameInfoResult> cachedResults = new ConcurrentHashMap<>();

    public GameResourceHolder(InjectorLike injector) {
        this.scope = new ScopeSnapshot(3, injector);
    }

    public GameInfoResult getCachedResult(String contextToken) {
        return contextToken == null ? null : this.cachedResults.get(contextToken);
    }

    public void putCachedResult(String contextToken, GameInfoResult result) {
        if (contextToken != null && result != null) {
            this.cachedResults.put(contextToken, result);
        }
    }
}
