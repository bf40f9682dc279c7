/*
 * Mutable box keeping the listener a bind created, so unbind can remove it.
 */
package app.livingroom;

public final class ParallaxScrollListenerHolder {
    public ScrollCallback2 listener;
}
