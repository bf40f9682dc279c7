/*
 * Runs the camera capture for one CaptureType after the picker's permission request settles. A
 * denial only shows a toast. A grant clears the picker's pending launch flag, logs a camera-opened
 * event tagged with the media type, pins the screen orientation and starts the capture activity
 * for a result, with a request code derived from the capture type.
 */
package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.content.SecureContextHelper;

public final class MediaCaptureAction extends AbstractPermissionCallback {
    public final PickerFragmentFactory fragment;
    public final CaptureType captureType;

    public MediaCaptureAction(PickerFragmentFactory pickerFragmentFactory, CaptureType captureType) {
        this.fragment = pickerFragmentFactory;
        this.captureType = captureType;
    }

    @Override
    public final void onPermissionsDenied(String[] strArr, String[] strArr2) {
        PickerFragmentFactory pickerFragmentFactory = this.fragment;
        ((Toaster) InjectorLookup.get(22, 17659, pickerFragmentFactory.injector)).show(new ToastMessage(((Fragment) pickerFragmentFactory).getContext().getString(2131820822)));
    }

    @Override
    public final void onPermissionsGranted() {
        PickerFragmentFactory pickerFragmentFactory = this.fragment;
        // Cleared before the launch attempt, so it is already false even if no camera activity is
        // found below.
        pickerFragmentFactory.pendingCameraLaunch = false;
        PickerEventLogger logger = (PickerEventLogger) InjectorLookup.get(0, 17653, pickerFragmentFactory.injector);
        String mediaType = this.captureType.toString();
        AnalyticsEvent2 event = PickerEventLogger.createEvent(VisibilityState2.CAMERA_OPENED);
        event.addParameter("media_type", mediaType);
        PickerEventLogger.log(logger, event);
        try {
            Intent intent = ((CaptureIntentFactory) InjectorLookup.get(7, 17654, this.fragment.injector)).createIntent(this.captureType);
            Fragment hostFragment = this.fragment;
            // Keep the current orientation: portrait stays portrait, anything else becomes landscape.
            if (hostFragment.getActivity() != null) {
                int orientation = hostFragment.getResources().getConfiguration().orientation;
                // Configuration reports 1 for portrait, which maps to requested value 1; landscape
                // (2) or undefined (0) map to 0, the landscape lock, holding the activity in that
                // orientation while the capture runs.
                hostFragment.getActivity().setRequestedOrientation(orientation != 1 ? 0 : 1);
            }
            ((SecureContextHelper) InjectorLookup.get(6, 17026, this.fragment.injector)).startActivityForResult(intent, CaptureIntentFactory.getRequestCode(this.captureType), this.fragment);
        } catch (ActivityNotFoundException unused) {
            // Intent creation also sits inside the try, but only ActivityNotFoundException is
            // caught; it is reported as a soft error naming the capture type.
            PickerFragmentFactory.onCameraLaunchFailed(this.fragment);
            ((ErrorReporter7) InjectorLookup.get(18, 16967, this.fragment.injector)).softReport("SimplePickerFragment", "unable to open camera type: " + this.captureType);
        }
    }
}
