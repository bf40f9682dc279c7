/*
 * Adds an extended-mode switch, a logging switch and a token key to the base bucket configuration.
 */
package app.livingroom;

public interface ExtendedTokenBucketConfig extends TokenBucketConfig {
    boolean isExtendedEnabled();
    boolean isLoggingEnabled();
    String getTokenKey();
}
