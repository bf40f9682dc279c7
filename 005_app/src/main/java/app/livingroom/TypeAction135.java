/*
 * Event2 marker whose getType always returns 135; it carries no data.
 */
package app.livingroom;

/**
 * Event of type 135.
 */
public final class TypeAction135 implements Event2 {
    @Override
    public final int getType() { return 135; }
}
