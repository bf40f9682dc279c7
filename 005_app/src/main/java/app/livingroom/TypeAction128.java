/*
 * Event2 marker whose getType always returns 128; it carries no data.
 */
package app.livingroom;

/**
 * Event of type 128.
 */
public final class TypeAction128 implements Event2 {
    @Override
    public final int getType() { return 128; }
}
