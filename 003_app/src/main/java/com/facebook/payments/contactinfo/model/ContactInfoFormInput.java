/*
 * Parcelable value a contact form submits, exposing only its verified flag.
 */
package com.facebook.payments.contactinfo.model;

import android.os.Parcelable;

public interface ContactInfoFormInput extends Parcelable {
    boolean isVerified();
}
