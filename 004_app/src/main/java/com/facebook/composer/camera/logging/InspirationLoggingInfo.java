/*
 * Carries three logging values between components as a Parcelable. One constructor takes them from
 * an InspirationLoggingBuilder, and the other rebuilds them from a parcel in exactly the order
 * writeToParcel writes them: media states, then the extras string, then the flag. The two must
 * change together.
 */
package com.facebook.composer.camera.logging;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.InspirationLoggingBuilder;

import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * What a camera post logs about how it was made: the inspiration state of each captured media,
 * the extras of the post-prompt event and whether a prompt led to it.
 */
public final class InspirationLoggingInfo implements Parcelable {
    public final ImmutableList mediaStates;
    public final String postPromptExtras;
    public final boolean promptDriven;

    public static final Parcelable.Creator<InspirationLoggingInfo> CREATOR =
            new Parcelable.Creator<InspirationLoggingInfo>() {
                @Override
                public InspirationLoggingInfo createFromParcel(Parcel parcel) {
                    return new InspirationLoggingInfo(parcel);
                }

                @Override
                public InspirationLoggingInfo[] newArray(int size) {
                    return new InspirationLoggingInfo[size];
                }
            };

    public InspirationLoggingInfo(InspirationLoggingBuilder builder) {
        this.mediaStates = builder.mediaStates;
        this.postPromptExtras = builder.postPromptExtras;
        this.promptDriven = builder.promptDriven;
    }

    public InspirationLoggingInfo(Parcel parcel) {
        // The typed list is read into a mutable list first because readTypedList fills an existing
        // list; it is then frozen as an ImmutableList.
        List<InspirationMediaState> states = new ArrayList<>();
        parcel.readTypedList(states, InspirationMediaState.CREATOR);
        this.mediaStates = ImmutableList.copyOf(states);
        this.postPromptExtras = parcel.readString();
        // The flag travels as an int: only 1 reads back as true, and any other value reads as
        // false.
        this.promptDriven = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written as a typed list without class names, so the reader has to supply
        // InspirationMediaState.CREATOR.
        parcel.writeTypedList(this.mediaStates);
        parcel.writeString(this.postPromptExtras);
        parcel.writeInt(this.promptDriven ? 1 : 0);
    }
}
