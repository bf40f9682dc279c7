package app.livingroom;

import android.view.View;

import com.facebook.events.create.cohostv2.EventCohostActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The cohost picker's title bar button: returns the chosen cohosts to the caller.
 */
public final class CohostActivityHolder extends ViewClickHandler {
    public final EventCohostActivity activity;

    public CohostActivityHolder(EventCohostActivity eventCohostActivity) {
        this.activity = eventCohostActivity;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        EventCohostActivity.returnCohostList(this.activity);
    }
}
