/*
 * Click handler that opens the appointment screen for the fragment's page and expects a result
 * back.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;

public final class AddAppointmentClickListener2 implements View.OnClickListener {
    public final CreateAppointmentFragment mFragment;

    public AddAppointmentClickListener2(CreateAppointmentFragment createAppointmentFragment) {
        this.mFragment = createAppointmentFragment;
    }

    @Override
    public final void onClick(View view) {
        CreateAppointmentFragment createAppointmentFragment = this.mFragment;
        // The URI is StringResources2.APPOINTMENT_URL_FORMAT with the page id filled in
        // locale-safely, and the fragment's viewerContextProvider turns it into an Intent.
        Intent intentForUri = createAppointmentFragment.viewerContextProvider.getIntentForUri(createAppointmentFragment.getContext(), StringFormatUtil.formatStrLocaleSafe(StringResources2.APPOINTMENT_URL_FORMAT, createAppointmentFragment.pageId));
        // When no intent is returned the click does nothing. Otherwise the launch uses request
        // code 1000, with the fragment as the target for the result.
        if (intentForUri != null) {
            IntentLauncher.startForResult(intentForUri, 1000, createAppointmentFragment);
        }
    }
}
