package app.livingroom;

import android.view.View;

public final class LiteShareClickListener implements View.OnClickListener {
    public final QRCodeFragmentLiteCamera fragment;

    public LiteShareClickListener(QRCodeFragmentLiteCamera fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.analytics.logger.logEvent(AnalyticsEvent5.QR_CODE, "SHARE_BUTTON_CLICKED");
        LiteShareImageRunnable action = new LiteShareImageRunnable(this);
        this.fragment.analytics.logger.logEventWithTag(AnalyticsEvent5.QR_CODE, "CHECK_PERMS_START", "SHARE_CODE");
        // Sharing waits for the permission check. The runnable goes to ImportFileActivityPermissionCallback
        // with the SHARE_CODE tag that was just logged.
        this.fragment.permissionsManager.checkPermissions(QRCodeFragmentLiteCamera.SHARE_PERMISSIONS, new ImportFileActivityPermissionCallback(this.fragment, "SHARE_CODE", action));
    }
}
