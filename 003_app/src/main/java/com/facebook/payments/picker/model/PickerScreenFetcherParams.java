package com.facebook.payments.picker.model;

import android.os.Parcelable;

/**
 * What a picker screen's data is fetched with, as each kind of picker makes it.
 */
public interface PickerScreenFetcherParams extends Parcelable {
}
