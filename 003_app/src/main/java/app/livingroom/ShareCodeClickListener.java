package app.livingroom;

import android.view.View;

public final class ShareCodeClickListener implements View.OnClickListener {
    public final QRCodeFragment fragment;

    public ShareCodeClickListener(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.analytics.logger.logEvent(AnalyticsEvent5.QR_CODE, "SHARE_BUTTON_CLICKED");
        ShareImageRunnable action = new ShareImageRunnable(this);
        this.fragment.analytics.logger.logEventWithTag(AnalyticsEvent5.QR_CODE, "CHECK_PERMS_START", "SHARE_CODE");
        // Sharing waits for the permission check. The runnable goes to ImportFileFragmentPermissionCallback
        // with the SHARE_CODE tag that was just logged.
        this.fragment.permissionsManager.checkPermissions(QRCodeFragment.SHARE_PERMISSIONS, new ImportFileFragmentPermissionCallback(this.fragment, "SHARE_CODE", action));
    }
}
