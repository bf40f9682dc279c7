package app.livingroom;

import com.facebook.events.create.cohostv2.EventCohostActivity;

/**
 * The cohost picker's title bar button: BaseHolder returns the chosen cohosts to the caller.
 */
public final class CohostActivityHolder extends BaseHolder {
    public final EventCohostActivity activity;

    public CohostActivityHolder(EventCohostActivity eventCohostActivity) {
        this.activity = eventCohostActivity;
    }
}
