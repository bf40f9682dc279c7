package app.livingroom;

import android.view.View;

public final class LiteSaveClickListener implements View.OnClickListener {
    public final QRCodeFragmentLiteCamera fragment;

    public LiteSaveClickListener(QRCodeFragmentLiteCamera fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.analytics.logger.logEvent(AnalyticsEvent5.QR_CODE, "SAVE_BUTTON_CLICKED");
        SaveCodeAction action = new SaveCodeAction(this.fragment);
        this.fragment.analytics.logger.logEventWithTag(AnalyticsEvent5.QR_CODE, "CHECK_PERMS_START", "SAVE_CODE");
        // The save action runs only after the permission check. ImportFileActivityPermissionCallback gets
        // the same SAVE_CODE tag that CHECK_PERMS_START was logged with.
        this.fragment.permissionsManager.checkPermissions(QRCodeFragmentLiteCamera.SAVE_PERMISSIONS, new ImportFileActivityPermissionCallback(this.fragment, "SAVE_CODE", action));
    }
}
