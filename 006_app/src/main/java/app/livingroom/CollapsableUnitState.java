/*
 * Mutable collapse flags; a new state starts expanded and unchanged.
 */
package app.livingroom;

public final class CollapsableUnitState {
    public boolean changed = false;
    public boolean expanded = true;

    public CollapsableUnitState() {
    }
}
