package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches the Hindi dictionary file; the running download is kept so every update waits on one
 * fetch.
 */
public final class HindiDictionaryProvider {
    public final AtomicReference fileFuture = new AtomicReference();
    public ScopeSnapshot scope;

    public HindiDictionaryProvider(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(2, injectorContext);
    }
}
