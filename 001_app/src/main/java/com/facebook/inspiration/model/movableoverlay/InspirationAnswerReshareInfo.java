/*
 * Wraps a single question answer id string as an immutable value, made from JSON under the key
 * question_answer_id or from a Parcel through CREATOR. writeToParcel writes the one string and the
 * Parcel constructor reads it back, so a null id survives the round trip.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationAnswerReshareInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationAnswerReshareInfo> CREATOR = new Parcelable.Creator<InspirationAnswerReshareInfo>() {
        @Override
        public InspirationAnswerReshareInfo createFromParcel(Parcel parcel) {
            return new InspirationAnswerReshareInfo(parcel);
        }

        @Override
        public InspirationAnswerReshareInfo[] newArray(int size) {
            return new InspirationAnswerReshareInfo[size];
        }
    };

    public final String questionAnswerId;

    @JsonCreator
    public InspirationAnswerReshareInfo(@JsonProperty("question_answer_id") String questionAnswerId) {
        // The id is stored as Jackson passes it, with no check for null or empty.
        this.questionAnswerId = questionAnswerId;
    }

    public InspirationAnswerReshareInfo(Parcel parcel) {
        this.questionAnswerId = parcel.readString();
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
        if (!(obj instanceof InspirationAnswerReshareInfo)) {
            return false;
        }
        InspirationAnswerReshareInfo other = (InspirationAnswerReshareInfo) obj;
        // Two instances are equal exactly when their ids match through ArgumentChecks.equal, and
        // hashCode folds only that id from a start of 1.
        return ArgumentChecks.equal(this.questionAnswerId, other.questionAnswerId);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.questionAnswerId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.questionAnswerId);
    }
}
