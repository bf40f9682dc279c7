package app.livingroom;

/** The preferences of the zero-rating config. */
public final class ZeroConfigKey {
    /** How long, in seconds, a fetched promo recommendation stays cached. */
    public static final PrefKey2 CACHE_TTL = new PrefKey2(CacheRoot.ROOT, "zero/promo_cache_ttl");
}
