/*
 * When its view callback fires, requests the picker's permissions and leaves a VIDEO capture to a
 * MediaCaptureAction, with no inspiration camera branch.
 */
package app.livingroom;

import android.view.View;

public final class VideoClickListener implements ViewReadyCallback {
    public final PickerFragmentFactory fragment;

    @Override
    public final void onAttachView(View view) {
        this.fragment.permissionRequester.requestPermissionsWithCallback(PickerFragmentFactory.PERMISSIONS, new MediaCaptureAction(this.fragment, CaptureType.VIDEO));
    }

    public VideoClickListener(PickerFragmentFactory pickerFragmentFactory) {
        this.fragment = pickerFragmentFactory;
    }
}
