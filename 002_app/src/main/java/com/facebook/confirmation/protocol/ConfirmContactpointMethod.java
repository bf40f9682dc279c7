/*
 * Holds two string constants that name the operation and its parameters, and a Parcelable Params
 * type that carries one confirmation request. Params writes contactpoint, code, source and flow in
 * that order, and its Parcel constructor reads them back in the same order, so the two must change
 * together.
 */
package com.facebook.confirmation.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.growth.model.Contactpoint;

/**
 * The "confirmation_confirm_contactpoint" operation: confirms a contact point with the code sent
 * to it.
 */
public final class ConfirmContactpointMethod {
    public static final String OPERATION_TYPE = "confirmation_confirm_contactpoint";
    public static final String PARAMS_KEY = "confirmationConfirmContactpointParams";

    /**
     * Private, so the class serves only as a holder for its constants and the nested Params type.
     */
    private ConfirmContactpointMethod() {
    }

    /** The contact point, the code, where the code came from and the flow that sends it. */
    public static final class Params implements Parcelable {
        public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel parcel) {
                return new Params(parcel);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };

        public final Contactpoint contactpoint;
        public final String code;
        /**
         * This field is untyped and is sent with writeValue, so it must be a type that Parcel can
         * write, or writing the parcel throws.
         */
        public final Object source;
        public final String flow;

        public Params(Contactpoint contactpoint, String code, Object source, String flow) {
            this.contactpoint = contactpoint;
            this.code = code;
            this.source = source;
            this.flow = flow;
        }

        public Params(Parcel parcel) {
            this.contactpoint = parcel.readParcelable(Contactpoint.class.getClassLoader());
            this.code = parcel.readString();
            // readValue rebuilds whatever writeValue stored, using this class's loader for
            // parcelable values.
            this.source = parcel.readValue(Params.class.getClassLoader());
            this.flow = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.contactpoint, flags);
            dest.writeString(this.code);
            dest.writeValue(this.source);
            dest.writeString(this.flow);
        }
    }
}
