/*
 * Event that carries the cohost item a row asks the container to add.
 */
package app.livingroom;

import com.facebook.events.create.cohostv2.model.CohostSelectedItem;

public final class CohostAddAction extends ViewEvent {
    public CohostSelectedItem cohostSelectedItem;
}
