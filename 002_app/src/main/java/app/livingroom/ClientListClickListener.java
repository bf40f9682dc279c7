/*
 * Opens the page's CRM client list on click. It formats an internal page URI from the fragment's
 * profileId and the crm_client_list type, then hands it with the fragment's A03 to
 * donationLinkHandler.A08.
 */
package app.livingroom;

import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

public final class ClientListClickListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;

    public ClientListClickListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppointmentCalendarV3Fragment fragment = this.fragment;
        fragment.donationLinkHandler.A08(fragment.A03,
                StringFormatUtil.formatStrLocaleSafe("fbinternal://page/client_list/?page_id=%s&client_list_type=%s",
                        new Object[]{fragment.profileId, "crm_client_list"}));
    }
}
