package app.livingroom;

import com.facebook.litho.EventHandler;

/**
 * The event handlers a template node carries, made when the first one is set. flags has a bit for
 * each handler set (0b1 and 0b10 for handlers 1 and 2, 0b1000, 0b10000 and 0b100000 for handlers
 * 0, 3 and 4).
 */
public final class LayoutStyle {
    public int flags;
    public EventHandler handler0;
    public EventHandler handler1;
    public EventHandler handler2;
    public EventHandler handler3;
    public EventHandler handler4;
}
