/*
 * Event2 marker whose getType always returns 129; it carries no data.
 */
package app.livingroom;

/**
 * Event of type 129.
 */
public final class TypeAction129 implements Event2 {
    @Override
    public final int getType() { return 129; }
}
