package app.livingroom;

import android.view.View;

/**
 * Save button handler. The save action runs only through the permission check, never directly from
 * the click.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final QRCodeFragment fragment;

    public SaveClickListener(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.analytics.logger.logEvent(AnalyticsEvent5.QR_CODE, "SAVE_BUTTON_CLICKED");
        SaveCodeAction action = new SaveCodeAction(this.fragment);
        this.fragment.analytics.logger.logEventWithTag(AnalyticsEvent5.QR_CODE, "CHECK_PERMS_START", "SAVE_CODE");
        // The action is handed to ImportFileFragmentPermissionCallback with the SAVE_CODE tag, which matches
        // the CHECK_PERMS_START event logged just above.
        this.fragment.permissionsManager.checkPermissions(QRCodeFragment.SAVE_PERMISSIONS, new ImportFileFragmentPermissionCallback(this.fragment, "SAVE_CODE", action));
    }
}
