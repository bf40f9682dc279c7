/*
 * Wraps one decision data value so it can be read from JSON under the decision_data key, sent
 * through a Parcel and compared by value. Equality and hashing are passed through to the wrapped
 * value.
 */
package com.facebook.ipc.composer.interception;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What the pages interception dialog of a page's composer decided: the post it suggests making.
 */
public final class ComposerPagesInterceptionInfo implements Parcelable {

    public static final Parcelable.Creator<ComposerPagesInterceptionInfo> CREATOR = new Parcelable.Creator<ComposerPagesInterceptionInfo>() {
        @Override
        public ComposerPagesInterceptionInfo createFromParcel(Parcel parcel) {
            return new ComposerPagesInterceptionInfo(parcel);
        }

        @Override
        public ComposerPagesInterceptionInfo[] newArray(int size) {
            return new ComposerPagesInterceptionInfo[size];
        }
    };

    public final ComposerPagesInterceptionDecisionData decisionData;

    @JsonCreator
    public ComposerPagesInterceptionInfo(@JsonProperty("decision_data") ComposerPagesInterceptionDecisionData decisionData) {
        this.decisionData = decisionData;
    }

    public ComposerPagesInterceptionInfo(Parcel parcel) {
        // readValue reads the type tag that writeValue put in front of the value, and for a
        // Parcelable it needs a class loader to find the CREATOR. Passing this class's loader lets
        // it resolve the decision data type, and a null written on the other side comes back as
        // null.
        this.decisionData = (ComposerPagesInterceptionDecisionData) parcel.readValue(ComposerPagesInterceptionDecisionData.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerPagesInterceptionInfo)) {
            return false;
        }
        return ArgumentChecks.equal(this.decisionData, ((ComposerPagesInterceptionInfo) obj).decisionData);
    }

    @Override
    public final int hashCode() {
        return ArgumentChecks.hash(1, this.decisionData);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags the value's type before its contents. That tag is what lets the
        // constructor use readValue, and it also lets a null decisionData round-trip.
        parcel.writeValue(this.decisionData);
    }
}
