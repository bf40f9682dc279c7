/*
 * Event2 marker whose getType always returns 134; it carries no data.
 */
package app.livingroom;

/**
 * Event of type 134.
 */
public final class TypeAction134 implements Event2 {
    @Override
    public final int getType() { return 134; }
}
