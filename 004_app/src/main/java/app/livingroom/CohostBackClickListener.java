package app.livingroom;

import android.view.View;

import com.facebook.events.create.cohostv2.EventCohostActivity;

/**
 * The cohost picker's back button: leaves like the back key, so no selection is returned.
 */
public final class CohostBackClickListener implements View.OnClickListener {
    public final EventCohostActivity activity;

    public CohostBackClickListener(EventCohostActivity eventCohostActivity) {
        this.activity = eventCohostActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
