package app.livingroom;

/**
 * Settings handed with a cache entry when it is added; each cache plugin reads its own kind
 * (eviction plugins read EvictionParams).
 */
public abstract class EntryConfig {
}
