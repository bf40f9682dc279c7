/*
 * Groups the Fizz client options into an immutable object filled from a mutable Builder. build
 * copies each builder field at that moment, so later builder changes do not reach settings already
 * built, though cacheSettings refers to the same object in both.
 */
package com.facebook.proxygen;

/** How the Fizz TLS 1.3 client is used: early data, PSK reuse and its session cache. */
public class FizzSettings {
    public final boolean enabled;
    public final boolean sendEarlyData;
    public final boolean compatMode;
    public final int maxPskUses;
    public final boolean useJavaCrypto;
    public final boolean persistentCacheEnabled;
    public final PersistentSSLCacheSettings cacheSettings;

    private FizzSettings(Builder builder) {
        this.enabled = builder.enabled;
        this.sendEarlyData = builder.sendEarlyData;
        this.compatMode = builder.compatMode;
        this.maxPskUses = builder.maxPskUses;
        this.useJavaCrypto = builder.useJavaCrypto;
        this.persistentCacheEnabled = builder.persistentCacheEnabled;
        this.cacheSettings = builder.cacheSettings;
    }

    /**
     * Fields left unset keep Java's defaults: false, 0 and null.
     */
    public static class Builder {
        public boolean enabled;
        public boolean sendEarlyData;
        public boolean compatMode;
        public int maxPskUses;
        public boolean useJavaCrypto;
        public boolean persistentCacheEnabled;
        public PersistentSSLCacheSettings cacheSettings;

        public FizzSettings build() {
            return new FizzSettings(this);
        }
    }
}
