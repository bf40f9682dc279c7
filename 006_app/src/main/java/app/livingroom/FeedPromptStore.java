/*
 * Keeps the pending prompts of each type in small lists, and the dispatched ones in keyedPrompts
 * under their type and id. The handler ranks prompts with comparePrompts, by score and then by
 * expiry. It calls pruneExpired before each scan so the lists hold only prompts that can still be
 * shown after the type's cooldown.
 */
package app.livingroom;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class FeedPromptStore {

    private static volatile FeedPromptStore sInstance;

    public boolean initialized;
    /**
     * Every use in the handler synchronizes on this map; it is checked so that a prompt already
     * dispatched is not stored again.
     */
    public final BaseMap keyedPrompts = new BaseMap();
    /**
     * Created once by the handler's setup, with one list per type except UNSET_OR_UNRECOGNIZED; a
     * reset empties the lists but keeps the map.
     */
    public BaseMap promptsByType;
    public ScopeSnapshot scopedProvider;

    private FeedPromptStore(InjectorContext injector) {
        this.scopedProvider = new ScopeSnapshot(2, injector);
    }

    /**
     * Orders prompts by score, then by expiration time. A null prompt ranks above
     * any prompt when {@code nullIsGreatest} is set, below it otherwise.
     */
    public static int comparePrompts(FeedPrompt feedPrompt, FeedPrompt feedPrompt2, boolean nullIsGreatest) {
        if (feedPrompt == null && feedPrompt2 == null) {
            return 0;
        }
        if (feedPrompt == null) {
            return nullIsGreatest ? 1 : -1;
        }
        if (feedPrompt2 == null) {
            return nullIsGreatest ? -1 : 1;
        }
        // Example: equal scores of 0.5 with expiries 100 and 200 give -1, so on equal score the
        // later expiry ranks higher.
        int compare = Double.compare(feedPrompt.getScore(), feedPrompt2.getScore());
        return compare == 0 ? Long.valueOf(feedPrompt.getExpirationTimeMs()).compareTo(Long.valueOf(feedPrompt2.getExpirationTimeMs())) : compare;
    }

    public static final FeedPromptStore getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (FeedPromptStore.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        InjectorContext appScopeInjector = injector.getApplicationInjector();
                        sInstance = new FeedPromptStore(appScopeInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /** Evicts prompts of {@code feedPromptType} that expire by now or before the type's cooldown ends. */
    public static void pruneExpired(FeedPromptStore feedPromptStore, FeedPromptType feedPromptType) {
        List list = (List) feedPromptStore.promptsByType.get(feedPromptType);
        long cooldownMs = ((FeedPromptThrottle) ServiceLocator.getInstance(1, 17404, feedPromptStore.scopedProvider)).getCooldownMs(feedPromptType);
        long now = ((Clock5) ServiceLocator.getInstance(0, 17468, feedPromptStore.scopedProvider)).now();
        // Walking from the end means a removal never shifts entries not yet visited. Example: with
        // the cooldown ending at 1000 and now at 500, a prompt expiring at 900 is removed and one
        // at 1200 stays.
        for (int size = list.size() - 1; size >= 0; size--) {
            long expirationTimeMs = ((FeedPrompt) list.get(size)).getExpirationTimeMs();
            if (expirationTimeMs <= cooldownMs || expirationTimeMs <= now) {
                list.remove(size);
            }
        }
    }
}
