/*
 * Static line-index hint written by drawAt and shared by every drawable; may be -1.
 */
package app.livingroom;

public final class RevealCursor {
    public static int currentIndex;
}
