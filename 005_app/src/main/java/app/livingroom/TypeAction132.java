/*
 * Event2 marker whose getType always returns 132; it carries no data.
 */
package app.livingroom;

/**
 * Event of type 132.
 */
public final class TypeAction132 implements Event2 {
    @Override
    public final int getType() { return 132; }
}
