/*
 * One shared EMPTY instance; the constructor takes an argument but keeps nothing.
 */
package app.livingroom;

public final class FetchSentinel {
    public static final FetchSentinel EMPTY = new FetchSentinel(null);
    public FetchSentinel(BadgeSelectorResponse cb) {}
}
