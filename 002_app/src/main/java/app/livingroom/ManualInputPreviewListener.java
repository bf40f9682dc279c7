package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

/**
 * A tap on the picked client's card opens the manual entry screen on that client; the edit comes
 * back under request code 10031.
 */
public final class ManualInputPreviewListener implements View.OnClickListener {
    public final ManualAppointmentCreationFragment fragment;

    public ManualInputPreviewListener(ManualAppointmentCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = this.fragment.intentFactory.getIntentForUri(this.fragment.context,
                StringFormatUtil.formatStrLocaleSafe("fbinternal://page/client_import_manual_entry/?page_id=%s", this.fragment.pageId));
        if (intent != null) {
            intent.putExtra("edit_data", this.fragment.manualInputData);
            intent.putExtra("is_from_appointment_creation", true);
            IntentLauncher.startForResult(intent, 10031, this.fragment);
        }
    }
}
