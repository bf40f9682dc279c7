package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class RichMediaLogger {
    public static volatile RichMediaLogger INSTANCE;

    public RichMediaLogger(InjectorContext injectorContext) {
        // The snapshot is not kept.
        new ScopeSnapshot(6, injectorContext);
    }

    static {
        ((ConfigStore) BrowserStoreKeys.RICH_MEDIA_STORE).registerKey("rich_media_reliability_serialized");
    }
}
