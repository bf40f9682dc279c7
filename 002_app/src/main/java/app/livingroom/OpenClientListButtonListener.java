/*
 * Click handler on the manual-appointment screen that opens the appointment URI for the fragment's
 * page and expects a result back.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

public final class OpenClientListButtonListener implements View.OnClickListener {
    public final ManualAppointmentCreationFragment mFragment;

    public OpenClientListButtonListener(ManualAppointmentCreationFragment manualAppointmentCreationFragment) {
        this.mFragment = manualAppointmentCreationFragment;
    }

    @Override
    public final void onClick(View view) {
        ManualAppointmentCreationFragment manualAppointmentCreationFragment = this.mFragment;
        // The intent is built with the fragment's own context and intentFactory, from
        // StringResources2.APPOINTMENT_URL_FORMAT filled in with pageId.
        Intent intentForUri = manualAppointmentCreationFragment.intentFactory.getIntentForUri(manualAppointmentCreationFragment.context, StringFormatUtil.formatStrLocaleSafe(StringResources2.APPOINTMENT_URL_FORMAT, manualAppointmentCreationFragment.pageId));
        // If no intent is returned, the click does nothing. Otherwise the launch uses request code
        // 10021, with the fragment as the target for the result.
        if (intentForUri != null) {
            IntentLauncher.startForResult(intentForUri, 10021, this.mFragment);
        }
    }
}
