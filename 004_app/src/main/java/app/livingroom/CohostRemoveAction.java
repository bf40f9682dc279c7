/*
 * Event that carries the cohost item a row asks the container to remove.
 */
package app.livingroom;

import com.facebook.events.create.cohostv2.model.CohostSelectedItem;

public final class CohostRemoveAction extends ViewEvent {
    public CohostSelectedItem cohostSelectedItem;
}
