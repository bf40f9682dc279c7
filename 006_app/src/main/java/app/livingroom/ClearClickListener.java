/*
 * Dismisses a live camera tile and then starts a camera flow for the picker the tile points to.
 * The preview is detached and the tile is marked dismissed before any launch; with no FragmentRef
 * on the tile, the click only dismisses.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

public final class ClearClickListener implements View.OnClickListener {
    public final LiveCameraTileView tileView;

    public ClearClickListener(LiveCameraTileView liveCameraTileView) {
        this.tileView = liveCameraTileView;
    }

    @Override
    public final void onClick(View view) {
        LiveCameraTileView liveCameraTileView = this.tileView;
        CameraSurface cameraPreview = liveCameraTileView.cameraView;
        // The parent check lets a preview that was never attached, or was already removed, pass
        // without casting a null parent.
        if (cameraPreview != null && cameraPreview.getParent() != null) {
            ((ViewGroup) cameraPreview.getParent()).removeView(cameraPreview);
        }
        liveCameraTileView.dismissed = true;
        FragmentRef fragmentRef = this.tileView.liveCamClickListenerField;
        if (fragmentRef != null) {
            PickerFragmentFactory pickerFragmentFactory = fragmentRef.fragment;
            // Unlike the camera tap path, this choice reads only openInspirationCamera, with no
            // launch action or experiment check.
            if (pickerFragmentFactory.launcherConfiguration.openInspirationCamera) {
                PickerFragmentFactory.launchInspirationCamera(pickerFragmentFactory, ((InspirationLaunchHelper) InjectorLookup.get(3, 18116, pickerFragmentFactory.injector)).createLaunchConfiguration(ComposerLaunchAction2.RETURN_TO_COMPOSER));
            } else {
                pickerFragmentFactory.permissionRequester.requestPermissionsWithCallback(PickerFragmentFactory.PERMISSIONS, new MediaCaptureAction(pickerFragmentFactory, CaptureType.IMAGE));
            }
        }
    }
}
