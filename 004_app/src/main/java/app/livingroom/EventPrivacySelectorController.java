/*
 * Binds a view to privacy selector input without keeping any state. create and get each return a
 * new instance. Each updateSelector call rewrites the label, enabled state and visibility, and
 * replaces the view's click listener.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.events.privacy.EditEventsResponsePrivacyActivity;
import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;

/**
 * Binds an event's RSVP privacy selector (service 9279): the view shows the chosen privacy (or
 * the default) and a tap opens the screen that changes it.
 */
public class EventPrivacySelectorController {
    public EventPrivacySelectorController(InjectorLike injector) {
    }

    public static EventPrivacySelectorController create(InjectorLike injector) {
        return new EventPrivacySelectorController(injector);
    }

    public static EventPrivacySelectorController get(InjectorLike injector) {
        return new EventPrivacySelectorController(injector);
    }

    /**
     * A null view is ignored. The input must be non-null, since its fields are read directly.
     */
    public void updateSelector(View view, final EventsPrivacySelectorInputData input, boolean show) {
        if (view == null) {
            return;
        }
        // A selected privacy wins over the default. When both are null, the view's current text is
        // left as it is.
        String privacy = input.selectedPrivacy != null ? input.selectedPrivacy : input.defaultPrivacy;
        if (view instanceof TextView && privacy != null) {
            ((TextView) view).setText(privacy);
        }
        view.setEnabled(input.isEnabled);
        // GONE rather than INVISIBLE, so a hidden selector takes no space.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        // The listener captures this input, so the editor opens with the data passed at bind time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                clicked.getContext().startActivity(EditEventsResponsePrivacyActivity.createIntent(clicked.getContext(), input));
            }
        });
    }
}
