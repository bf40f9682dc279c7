/*
 * Event2 marker whose getType always returns 127; it carries no data.
 */
package app.livingroom;

/**
 * Event of type 127.
 */
public final class TypeAction127 implements Event2 {
    @Override
    public final int getType() { return 127; }
}
