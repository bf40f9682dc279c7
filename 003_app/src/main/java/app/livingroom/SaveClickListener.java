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
        this.fragment.analytics.logger.logEvent(FunnelDefinitions.QR_CODE, "SAVE_BUTTON_CLICKED");
        SaveCodeAction action = new SaveCodeAction(this);
        this.fragment.analytics.logger.logEventWithTag(FunnelDefinitions.QR_CODE, "CHECK_PERMS_START", "SAVE_CODE");
        // The action is handed to PermissionCheckCallback with the SAVE_CODE tag, which matches
        // the CHECK_PERMS_START event logged just above.
        this.fragment.permissionsManager.checkPermissions(QRCodeFragment.SAVE_PERMISSIONS, new PermissionCheckCallback(this.fragment, "SAVE_CODE", action));
    }
}
