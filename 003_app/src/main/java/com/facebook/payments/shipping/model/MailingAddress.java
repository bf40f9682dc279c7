/*
 * Declares read access to a mailing address's parts, its id and whether it is the default. It is
 * Parcelable, and the annotation makes Jackson build any MailingAddress through
 * MailingAddress$Deserializer.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(using = MailingAddress$Deserializer.class)
public interface MailingAddress extends Parcelable {
    String getAddressLine1();

    String getAddressLine2();

    String getCity();

    Country getCountry();

    String getFieldValue(String str);

    String getId();

    String getName();

    String getPhoneNumber();

    String getState();

    String getStreetAddress();

    String getZipCode();

    boolean isDefault();

    @Override
    boolean equals(Object obj);
}
