/*
 * On tap, builds a photo-only picker configuration that launches straight into the picker, then
 * starts the picker for a result from the admin product fragment.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.ipc.simplepicker.SimplePickerIntent;

/** The admin product form's add-photos button: opens the photo picker (request 2509). */
public final class OnClickHandler implements View.OnClickListener {
    public final AdminProductFragment fragment;

    public OnClickHandler(AdminProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = ((Fragment) this.fragment).getContext();
        PickerConfigBuilder2 pickerConfig = new PickerConfigBuilder2(VisibilityState2.PHOTO);
        pickerConfig.setLaunchAction(ComposerLaunchAction.PICKER);
        // The configuration is validated and then frozen before it goes into the intent. The
        // result returns to the fragment under request code 2509.
        pickerConfig.validate();
        pickerConfig.freeze();
        ((Fragment) this.fragment).startActivityForResult(SimplePickerIntent.createIntent(context, pickerConfig, null), 2509);
    }
}
