/*
 * Immutable wrapper around one ComponentBuilder3, read by PilterHolder's constructor.
 */
package app.livingroom;

public final class PilterRef {
    public final ComponentBuilder3 value;

    public PilterRef(ComponentBuilder3 content) {
        value = content;
    }
}
