/*
 * Mutable flags telling whether a list rests at its first and last item.
 */
package app.livingroom;

public final class EdgeFlags {
    public boolean isFirst = true;
    public boolean isLast = true;
}
