/*
 * Hosts a media picker inside a dialog fragment: the view is inflated from a layout, then
 * onViewCreated builds a picker configuration and swaps a child picker fragment into a container.
 * Set isMultiSelect before onViewCreated runs, because that is the only place it is read.
 * Selections reach this fragment through a PhotoPickerListener that holds it.
 */
package com.facebook.freddie.messenger.composer.controller.photopicker;

import app.livingroom.ListenerDialogFragment;
import app.livingroom.DialogFragmentCompat;
import app.livingroom.UuidGenerator;
import app.livingroom.VisibilityState2;
import app.livingroom.PhotoPickerController;
import app.livingroom.PhotoPickerListener;
import app.livingroom.ComposerLaunchAction;
import app.livingroom.PickerConfigBuilder2;
import app.livingroom.PickerConfig;
import app.livingroom.PickerConfigUtil;
import app.livingroom.PickerFragmentFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class PhotoPickerFragment extends ListenerDialogFragment {
    /**
     * True disables preview and leaves the picker open; false makes the picker close after the
     * first selection.
     */
    public boolean isMultiSelect;
    public PhotoPickerController photoPicker;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2132215487, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DialogFragmentCompat) this).setStyle(2, 2132411586);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTransaction transaction = ((Fragment) this).Atm().A0g();
        PickerConfigBuilder2 pickerConfigBuilder2 = new PickerConfigBuilder2(VisibilityState2.PICKER_SOURCE);
        pickerConfigBuilder2.setMediaMode(VisibilityState2.PICKER_MODE);
        pickerConfigBuilder2.prepareSelection();
        pickerConfigBuilder2.prepareDisplay();
        pickerConfigBuilder2.setLaunchAction(ComposerLaunchAction.USE_SIMPLE_PICKER_LISTENER);
        PickerConfig pickerConfig = pickerConfigBuilder2.config;
        PickerConfigUtil.applyLimits(pickerConfig, 1, 0);
        pickerConfig.cameraEnabled = false;
        // The camera is off in both branches; only preview and close-on-select depend on the mode.
        if (this.isMultiSelect) {
            pickerConfig.previewEnabled = false;
        } else {
            pickerConfig.closeOnSelect = true;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("extra_min_column_count", 3);
        // Each picker instance gets a fresh random UUID string.
        PickerFragmentFactory pickerFragment = PickerFragmentFactory.newInstance(bundle, pickerConfigBuilder2.build(), UuidGenerator.generate().toString());
        // Attach the listener before commit so that the first selection in the new picker already
        // reaches this fragment.
        pickerFragment.listener = new PhotoPickerListener(this);
        // Replace rather than add, so a repeated onViewCreated swaps out the earlier picker under
        // the same tag instead of stacking a second one.
        transaction.replace(2131297032, pickerFragment, "PhotoPickerFragment");
        transaction.commit();
    }
}
