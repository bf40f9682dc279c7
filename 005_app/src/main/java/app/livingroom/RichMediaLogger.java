package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class RichMediaLogger {
    public static volatile RichMediaLogger INSTANCE;

    public RichMediaLogger(InjectorContext injectorContext) {
        // The snapshot is not kept.
        new ScopeSnapshot(6, injectorContext);
    }

    /** Where the browser keeps the serialized rich media reliability data, under its own keys. */
    public static final PrefKey2 RELIABILITY_KEY = BrowserStoreKeys.ROOT_KEY.extend("rich_media_reliability_serialized");
}
