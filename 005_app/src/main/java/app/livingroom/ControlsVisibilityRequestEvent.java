package app.livingroom;

/**
 * Posted on a player's event bus to ask its controls to take a visibility mode: shown and hidden
 * as usual (AUTO), or kept hidden (ALWAYS_HIDDEN).
 */
public final class ControlsVisibilityRequestEvent extends BasePlayerEvent {
    public final ControlsVisibility visibility;

    public ControlsVisibilityRequestEvent(ControlsVisibility visibility) {
        this.visibility = visibility;
    }
}
