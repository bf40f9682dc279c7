/*
 * Wraps one final ComponentBuilder3, taken directly or from a PilterRef's value; a null PilterRef
 * leaves content null.
 */
package app.livingroom;

public final class PilterHolder {
    public final ComponentBuilder3 content;

    public PilterHolder(ComponentBuilder3 content) {
        this.content = content;
    }

    public PilterHolder(PilterRef pilterRef) {
        if (pilterRef == null) {
            content = null;
        } else {
            content = pilterRef.value;
        }
    }
}
