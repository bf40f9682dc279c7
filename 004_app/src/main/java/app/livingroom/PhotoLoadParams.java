/*
 * Carries the component context, location, clock and handler from layout to the load task. The
 * task posts them with the loaded photos so the state can filter by time and place.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class PhotoLoadParams {
    public final Clock5 clock;
    public final ComponentContext componentContext;
    public final PhotoReminderHandler handler;
    public final float latitude;
    public final float longitude;

    public PhotoLoadParams(ComponentContext componentContext2, float f, float f2, Clock5 clock5, PhotoReminderHandler photoReminderHandler) {
        this.componentContext = componentContext2;
        this.latitude = f;
        this.longitude = f2;
        this.clock = clock5;
        this.handler = photoReminderHandler;
    }
}
