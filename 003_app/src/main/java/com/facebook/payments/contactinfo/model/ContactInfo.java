/*
 * Common view of a contact entry: its type, id, display text and verified flag.
 */
package com.facebook.payments.contactinfo.model;

import android.os.Parcelable;

public interface ContactInfo extends Parcelable {
    ContactInfoType getContactInfoType();

    String getId();

    String getDisplayValue();

    boolean isVerified();
}
