/*
 * showSelector builds a choice list from the input: the selected privacy first, then the default
 * if it differs. It shows them in a single-choice dialog. Picking a choice dismisses the dialog
 * and passes the listener the chosen string with the watch status captured at call time. Cancel
 * closes the dialog without calling the listener.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog in which the viewer picks who sees an RSVP before it is sent: the privacy selected
 * before, or the event's default. The pick goes to the listener with the new watch status.
 */
public final class EventRSVPPrivacySelector {
    private final Context context;
    private final RSVPPrivacyListener callback;

    public EventRSVPPrivacySelector(Context context, RSVPPrivacyListener callback) {
        this.context = context;
        this.callback = callback;
    }

    public final void showSelector(PrivacySelectorType type, final GraphQLEventWatchStatus watchStatus, EventsPrivacySelectorInputData input) {
        final List<String> choices = new ArrayList<>();
        if (input.selectedPrivacy != null) {
            choices.add(input.selectedPrivacy);
        }
        // Duplicates are dropped, so an equal selected and default privacy give one entry.
        if (input.defaultPrivacy != null && !choices.contains(input.defaultPrivacy)) {
            choices.add(input.defaultPrivacy);
        }
        // The PRIVATE_EVENT type gets the private title, and any other type the public one. The
        // first choice is checked when there is one; an empty list shows no items and passes -1,
        // which checks nothing.
        new AlertDialog.Builder(this.context)
                .setTitle(type == PrivacySelectorType.PRIVATE_EVENT ? R.string.event_rsvp_privacy_private : R.string.event_rsvp_privacy_public)
                .setSingleChoiceItems(choices.toArray(new String[0]), choices.isEmpty() ? -1 : 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which indexes choices in the same order as the array shown, so the
                        // picked string matches the tapped row.
                        EventRSVPPrivacySelector.this.callback.onPrivacySelected(watchStatus, choices.get(which));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
