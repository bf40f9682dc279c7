/*
 * Carries a page's extension settings as a Parcelable of three strings, built either from the
 * builder or from a parcel. writeToParcel writes the value, then the nested first and nested
 * second values, and the parcel constructor reads them back in that order. Equality compares all
 * three strings null-safely, and hashCode uses the same three, so equal objects hash alike.
 */
package com.facebook.messaging.business.messengerextensions.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.MessengerExtensionPropertiesCreator;
import app.livingroom.MessengerExtensionPropertiesBuilder;

import com.google.common.base.Objects;

/**
 * A page's Messenger extension settings as the user model carries them: the extension's own value
 * and the two values of its nested node (null when the node is absent).
 */
public final class MessengerExtensionProperties implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MessengerExtensionPropertiesCreator();

    public final String value;
    public final String nestedFirstValue;
    public final String nestedSecondValue;

    public MessengerExtensionProperties(MessengerExtensionPropertiesBuilder builder) {
        this.value = builder.value;
        this.nestedFirstValue = builder.nestedFirstValue;
        this.nestedSecondValue = builder.nestedSecondValue;
    }

    /**
     * Must mirror writeToParcel's order. All three fields are strings, so swapping two reads would
     * silently exchange those values instead of failing.
     */
    public MessengerExtensionProperties(Parcel parcel) {
        this.value = parcel.readString();
        this.nestedFirstValue = parcel.readString();
        this.nestedSecondValue = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.nestedFirstValue);
        dest.writeString(this.nestedSecondValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessengerExtensionProperties)) {
            return false;
        }
        MessengerExtensionProperties other = (MessengerExtensionProperties) obj;
        // Guava's Objects.equal treats two nulls as equal, so two objects whose fields are all
        // null compare equal.
        return Objects.equal(this.value, other.value) && Objects.equal(this.nestedFirstValue, other.nestedFirstValue)
                && Objects.equal(this.nestedSecondValue, other.nestedSecondValue);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.value, this.nestedFirstValue, this.nestedSecondValue);
    }
}
