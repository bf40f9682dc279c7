/*
 * Click handler that opens the page's client list in its manual-appointment-creation mode and
 * expects a result back.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

public final class OpenClientListClickListener implements View.OnClickListener {
    public final ManualAppointmentCreationFragment mFragment;

    public OpenClientListClickListener(ManualAppointmentCreationFragment manualAppointmentCreationFragment) {
        this.mFragment = manualAppointmentCreationFragment;
    }

    @Override
    public final void onClick(View view) {
        ManualAppointmentCreationFragment manualAppointmentCreationFragment = this.mFragment;
        // The URI carries two values, the page id and
        // ClientListType.MANUAL_APPT_CREATE_CLIENT_LIST, both formatted locale-safely. The intent
        // comes from the fragment's intentFactory and context.
        Intent intentForUri = manualAppointmentCreationFragment.intentFactory.getIntentForUri(manualAppointmentCreationFragment.context, StringFormatUtil.formatStrLocaleSafe("fbinternal://page/client_list/?page_id=%s&client_list_type=%s", manualAppointmentCreationFragment.pageId, ClientListType.MANUAL_APPT_CREATE_CLIENT_LIST));
        // Request code 10031 differs from the 10021 used by OpenClientListButtonListener on the
        // same fragment. A null intent means nothing is launched.
        if (intentForUri != null) {
            IntentLauncher.startForResult(intentForUri, 10031, this.mFragment);
        }
    }
}
