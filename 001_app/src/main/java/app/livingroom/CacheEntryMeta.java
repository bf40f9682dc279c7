/*
 * Plain mutable record pairing a cached payload with its timestamp and expiry flag.
 */
package app.livingroom;

public final class CacheEntryMeta {
    public long timestampMs;
    public String payload;
    public boolean isExpired;
}
