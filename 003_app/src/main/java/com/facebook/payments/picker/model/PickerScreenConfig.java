package com.facebook.payments.picker.model;

import android.os.Parcelable;

/**
 * The config of one picker screen, built on the config every picker screen shares.
 */
public interface PickerScreenConfig extends Parcelable {
    PickerScreenCommonConfig getCommonConfig();
}
