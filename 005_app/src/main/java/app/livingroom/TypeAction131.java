/*
 * Event2 marker whose getType always returns 131; it carries no data.
 */
package app.livingroom;

/**
 * Event of type 131.
 */
public final class TypeAction131 implements Event2 {
    @Override
    public final int getType() { return 131; }
}
