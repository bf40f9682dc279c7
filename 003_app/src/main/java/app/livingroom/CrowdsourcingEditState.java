package app.livingroom;

import java.io.Serializable;

/** A place edit the user started from the picker's context menu and has yet to apply to a place. */
public final class CrowdsourcingEditState implements Serializable {
    public final String placeId;
    public final EditAction action;
    public final Integer surface;

    public CrowdsourcingEditState(String placeId, EditAction action, Integer surface) {
        this.placeId = placeId;
        this.action = action;
        this.surface = surface;
    }
}
