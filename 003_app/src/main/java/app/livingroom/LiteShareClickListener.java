package app.livingroom;

import android.view.View;

public final class LiteShareClickListener implements View.OnClickListener {
    public final QRCodeFragmentLiteCamera fragment;

    public LiteShareClickListener(QRCodeFragmentLiteCamera fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.analytics.logger.logEvent(FunnelDefinitions.QR_CODE, "SHARE_BUTTON_CLICKED");
        LiteShareImageRunnable action = new LiteShareImageRunnable(this);
        this.fragment.analytics.logger.logEventWithTag(FunnelDefinitions.QR_CODE, "CHECK_PERMS_START", "SHARE_CODE");
        // Sharing waits for the permission check. The runnable goes to LitePermissionCheckCallback
        // with the SHARE_CODE tag that was just logged.
        this.fragment.permissionsManager.checkPermissions(QRCodeFragmentLiteCamera.SHARE_PERMISSIONS, new LitePermissionCheckCallback(this.fragment, "SHARE_CODE", action));
    }
}
