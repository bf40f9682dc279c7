/*
 * Shares the booking link text on click. It first logs the share-link tap through the fragment's
 * CalendarEventLogger. It then builds an intent whose action and extra key come from
 * StringConstants2, puts shareText in as plain text, and launches it from the Activity found from
 * the fragment's root view.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

public final class ShareLinkClickListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;
    public final String shareText;

    public ShareLinkClickListener(AppointmentCalendarV3Fragment fragment, String shareText) {
        this.fragment = fragment;
        this.shareText = shareText;
    }

    @Override
    public final void onClick(View view) {
        // The tap is logged before the intent is built and launched, so it is recorded even if
        // launching fails.
        CalendarEventLogger.logEvent(this.fragment.calendarEventLogger, ShareLinkEventNames.SHARE_LINK_TAP_EVENT);
        // The activity is found by walking up from rootView's context and is handed to the launcher.
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(this.fragment.rootView.getContext(), Activity.class);
        Intent intent = new Intent();
        intent.setAction(StringConstants2.get(4));
        intent.putExtra(StringConstants2.get(1), this.shareText);
        intent.setType("text/plain");
        IntentLauncher.launch(intent, activity);
    }
}
