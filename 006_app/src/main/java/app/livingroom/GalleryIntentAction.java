/*
 * Starts an image capture once permissions are granted, taking both the intent and its request
 * code from the host's capture intent factory and launching it for a result from the given
 * activity.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;

public final class GalleryIntentAction extends AbstractPermissionCallback {
    public final FragmentHost host;
    public final Activity activity;

    public GalleryIntentAction(FragmentHost fragmentHost, Activity activity) {
        this.host = fragmentHost;
        this.activity = activity;
    }

    @Override
    public final void onPermissionsGranted() {
        Intent intent = this.host.getCaptureIntentFactory().createIntent(CaptureType.IMAGE);
        this.host.getCaptureIntentFactory();
        IntentLauncher.startForResult(intent, CaptureIntentFactory.getRequestCode(CaptureType.IMAGE), this.activity);
    }
}
