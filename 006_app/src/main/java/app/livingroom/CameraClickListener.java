/*
 * Handles a camera tap in the picker by choosing between the inspiration camera and a plain image
 * capture. The inspiration camera opens only when the launcher configuration enables it, the
 * launch action is LAUNCH_COMPOSER or NONE, and two injected checks pass. Every other case
 * requests PickerFragmentFactory.PERMISSIONS and hands the image capture to a MediaCaptureAction
 * that runs once they are granted.
 */
package app.livingroom;

import android.view.View;

import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;

public final class CameraClickListener implements ViewReadyCallback {
    public final PickerFragmentFactory fragment;

    @Override
    public final void onAttachView(View view) {
        PickerFragmentFactory pickerFragmentFactory = this.fragment;
        SimplePickerLauncherConfiguration configuration = pickerFragmentFactory.launcherConfiguration;
        // Stays false whenever the configuration disables the inspiration camera, and in that case
        // the launch action is not read; any launch action other than the two listed also leaves
        // it false.
        boolean z;
        if (configuration.inspirationCameraEnabled) {
            ComposerLaunchAction composerLaunchAction = configuration.launchAction;
            z = composerLaunchAction == ComposerLaunchAction.LAUNCH_COMPOSER || composerLaunchAction == ComposerLaunchAction.NONE;
        } else {
            z = false;
        }
        // Open the inspiration camera when allowed; otherwise ask for camera permissions and capture an image.
        if (z && ((InspirationQuickExperiments) InjectorLookup.get(9, 18120, pickerFragmentFactory.injector)).isTrayEnabled()
                && ((GatekeeperStore) InjectorLookup.get(23, 41425, this.fragment.injector)).getBoolean(285288908723102L)) {
            PickerFragmentFactory.launchInspirationCamera(this.fragment, ((InspirationLaunchHelper) InjectorLookup.get(3, 18116, this.fragment.injector)).createLaunchConfiguration(ComposerLaunchAction2.RETURN_TO_COMPOSER));
            ((InspirationEntryLogger) InjectorLookup.get(21, 17696, this.fragment.injector)).logEntry(this.fragment.sessionId, VisibilityState2.INSPIRATION_CAMERA);
            // Returning here keeps the permission request below from also starting an image
            // capture.
            return;
        }
        pickerFragmentFactory.permissionRequester.requestPermissionsWithCallback(PickerFragmentFactory.PERMISSIONS, new MediaCaptureAction(pickerFragmentFactory, CaptureType.IMAGE));
    }

    public CameraClickListener(PickerFragmentFactory pickerFragmentFactory) {
        this.fragment = pickerFragmentFactory;
    }
}
