/*
 * Event2 marker whose getType always returns 130; it carries no data.
 */
package app.livingroom;

/**
 * Event of type 130.
 */
public final class TypeAction130 implements Event2 {
    @Override
    public final int getType() { return 130; }
}
