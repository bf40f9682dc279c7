/*
 * Event2 marker whose getType always returns 124; it carries no data.
 */
package app.livingroom;

/**
 * Event of type 124.
 */
public final class TypeAction124 implements Event2 {
    @Override
    public final int getType() { return 124; }
}
