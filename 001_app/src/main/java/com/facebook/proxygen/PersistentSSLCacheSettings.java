package com.facebook.proxygen;

/**
 * Where and how a session cache (TLS tickets, DNS answers, Fizz PSKs) is kept on disk: its file,
 * how many entries it holds and how often, in seconds, it is written out.
 */
public class PersistentSSLCacheSettings {
    public final String filename;
    public final int cacheCapacity;
    public final int syncInterval;
    public final boolean enableCrossDomainTickets;

    private PersistentSSLCacheSettings(Builder builder) {
        this.filename = builder.filename;
        this.cacheCapacity = builder.cacheCapacity;
        this.syncInterval = builder.syncInterval;
        this.enableCrossDomainTickets = builder.enableCrossDomainTickets;
    }

    public static class Builder {
        public final String filename;
        public int cacheCapacity;
        public int syncInterval;
        public boolean enableCrossDomainTickets;

        public Builder(String filename) {
            this.filename = filename;
        }

        public PersistentSSLCacheSettings build() {
            return new PersistentSSLCacheSettings(this);
        }
    }
}
