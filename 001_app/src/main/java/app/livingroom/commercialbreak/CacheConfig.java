package app.livingroom.commercialbreak;

import java.io.Serializable;

/**
 * One group of player settings, held by HeroPlayerSetting and passed with it to the player
 * service, so it stays serializable.
 */
public final class CacheConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Where the player keeps its cache files; null for the app's files directory. */
    public String cacheDirectory;
}
