/*
 * Carries a fan submission request's message, request id, text and title as four strings. The
 * value can be built from JSON, passed through a Parcel and compared by value. writeToParcel and
 * the parcel constructor share one fixed order, message, request id, text, title, and both must
 * keep it.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerFanSubmissionRequestModel implements Parcelable {

    public static final Parcelable.Creator<ComposerFanSubmissionRequestModel> CREATOR = new Parcelable.Creator<ComposerFanSubmissionRequestModel>() {
        @Override
        public ComposerFanSubmissionRequestModel createFromParcel(Parcel parcel) {
            return new ComposerFanSubmissionRequestModel(parcel);
        }

        @Override
        public ComposerFanSubmissionRequestModel[] newArray(int size) {
            return new ComposerFanSubmissionRequestModel[size];
        }
    };

    public final String message;
    public final String requestId;
    public final String text;
    public final String title;

    /**
     * Jackson supplies the four strings from the message, request_id, text and title keys; nothing
     * here checks any of them for null or empty.
     */
    @JsonCreator
    public ComposerFanSubmissionRequestModel(@JsonProperty("message") String message,
            @JsonProperty("request_id") String requestId,
            @JsonProperty("text") String text,
            @JsonProperty("title") String title) {
        this.message = message;
        this.requestId = requestId;
        this.text = text;
        this.title = title;
    }

    /**
     * Each readString takes the next string from the parcel, so the order of these lines is what
     * assigns values to fields; reading text before requestId would put the request id into text.
     */
    public ComposerFanSubmissionRequestModel(Parcel parcel) {
        this.message = parcel.readString();
        this.requestId = parcel.readString();
        this.text = parcel.readString();
        this.title = parcel.readString();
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
        if (!(obj instanceof ComposerFanSubmissionRequestModel)) {
            return false;
        }
        ComposerFanSubmissionRequestModel other = (ComposerFanSubmissionRequestModel) obj;
        // Two requests are equal only when all four strings match through ArgumentChecks.equal.
        return ArgumentChecks.equal(this.message, other.message)
                && ArgumentChecks.equal(this.requestId, other.requestId)
                && ArgumentChecks.equal(this.text, other.text)
                && ArgumentChecks.equal(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        // Seeds with 1 and folds in the same four fields that equals checks, in declaration order.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.message);
        hash = ArgumentChecks.hash(hash, this.requestId);
        hash = ArgumentChecks.hash(hash, this.text);
        hash = ArgumentChecks.hash(hash, this.title);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel constructor relies on the strings being written in exactly this order.
        parcel.writeString(this.message);
        parcel.writeString(this.requestId);
        parcel.writeString(this.text);
        parcel.writeString(this.title);
    }
}
