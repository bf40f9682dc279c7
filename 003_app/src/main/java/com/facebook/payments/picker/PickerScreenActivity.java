/*
 * Started through an intent that createIntent fills with a picker config; on creation it reads the
 * config back and, when present, uses the config's shared title as the screen title.
 */
package com.facebook.payments.picker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.payments.picker.model.PickerScreenConfig;

/**
 * Hosts a picker screen (payment history, subscriptions) for the config in its intent, under the
 * config's title.
 */
public class PickerScreenActivity extends FbFragmentActivity {
    public static final String EXTRA_PICKER_SCREEN_CONFIG = "extra_picker_screen_config";

    public PickerScreenConfig config;

    public static Intent createIntent(Context context, PickerScreenConfig config) {
        Intent intent = new Intent(context, PickerScreenActivity.class);
        // The config travels as a parcelable extra, so it must survive a parcel round trip.
        intent.putExtra(EXTRA_PICKER_SCREEN_CONFIG, config);
        return intent;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // getParcelableExtra returns null when the extra is absent, e.g. an intent not built by
        // createIntent; the check below then leaves the title unchanged.
        this.config = (PickerScreenConfig) getIntent().getParcelableExtra(EXTRA_PICKER_SCREEN_CONFIG);
        if (this.config != null && this.config.getCommonConfig() != null) {
            setTitle(this.config.getCommonConfig().title);
        }
    }
}
