/*
 * Event2 marker whose getType always returns 125; it carries no data.
 */
package app.livingroom;

/**
 * Event of type 125.
 */
public final class TypeAction125 implements Event2 {
    @Override
    public final int getType() { return 125; }
}
