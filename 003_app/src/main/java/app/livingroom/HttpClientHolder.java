/*
 * Holds the process-wide HTTP client wrapper in a volatile static slot.
 */
package app.livingroom;

public final class HttpClientHolder {
    public static volatile HttpClientWrapper client;
}
