/*
 * A click listener that launches the response privacy editor with the input data fixed at
 * construction.
 */
package app.livingroom;

import android.view.View;

import com.facebook.events.privacy.EditEventsResponsePrivacyActivity;
import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;

/** Opens the screen that sets who sees the viewer's response to the button's event. */
public final class EventPrivacyClickListener implements View.OnClickListener {
    public final EventActionButton button;
    public final EventsPrivacySelectorInputData inputData;

    public EventPrivacyClickListener(EventActionButton button, EventsPrivacySelectorInputData inputData) {
        this.button = button;
        this.inputData = inputData;
    }

    @Override
    public final void onClick(View view) {
        // Both the intent and the launch use the clicked view's context, and the third argument
        // passed is null.
        ActivityLauncher.startActivity(view.getContext(), EditEventsResponsePrivacyActivity.createIntent(view.getContext(), this.inputData), null);
    }
}
