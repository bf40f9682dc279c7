/*
 * Mutable box holding the listener a bind registered, so unbind can remove it.
 */
package app.livingroom;

public final class AnimationScrollListenerHolder {
    public ScrollCallback2 listener;
}
