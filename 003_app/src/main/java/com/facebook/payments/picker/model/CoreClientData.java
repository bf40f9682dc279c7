package com.facebook.payments.picker.model;

import android.os.Parcelable;

/**
 * The data a picker screen shows (its items), as each kind of picker makes it.
 */
public interface CoreClientData extends Parcelable {
}
