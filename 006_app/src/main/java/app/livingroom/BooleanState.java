/*
 * Immutable event carrying one boolean flag, fixed at construction.
 */
package app.livingroom;

// Boolean state event.
public final class BooleanState extends BaseEvent {

    public final boolean enabled;

    public BooleanState(boolean enabled) {
        this.enabled = enabled;
    }
}
