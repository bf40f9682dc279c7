package com.facebook.ipc.simplepicker;

import android.content.Context;
import android.content.Intent;

import app.livingroom.PickerConfigBuilder2;
import com.facebook.photos.simplepicker.launcher.SimplePickerLauncherActivity;

/**
 * The intent that opens the simple media picker with the settings of a picker config builder.
 */
public final class SimplePickerIntent {
    private SimplePickerIntent() {
    }

    /** callerTag names the caller for the picker's own logging; every caller so far passes null. */
    public static Intent createIntent(Context context, PickerConfigBuilder2 builder, String callerTag) {
        return new Intent(context, SimplePickerLauncherActivity.class)
                .putExtra(SimplePickerLauncherActivity.EXTRA_LAUNCHER_SETTINGS, builder.build());
    }

    public static Intent create(Context context, PickerConfigBuilder2 builder, String callerTag) {
        return createIntent(context, builder, callerTag);
    }

    public static Intent A00(Context context, PickerConfigBuilder2 builder, String callerTag) {
        return createIntent(context, builder, callerTag);
    }
}
