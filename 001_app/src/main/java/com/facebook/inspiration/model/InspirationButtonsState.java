/*
 * Holds two immutable maps of button state, the badged buttons and the button positions. An
 * instance is built either from JSON through Jackson or from an Android Parcel. The JSON
 * constructor turns a null map into an empty one. The Parcel constructor reads the maps back in
 * the order writeToParcel wrote them. equals and hashCode both take the two maps in the same
 * order, so states with equal entries compare and hash alike.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class InspirationButtonsState implements Parcelable {

    public static final Parcelable.Creator<InspirationButtonsState> CREATOR = new Parcelable.Creator<InspirationButtonsState>() {
        @Override
        public InspirationButtonsState createFromParcel(Parcel parcel) {
            return new InspirationButtonsState(parcel);
        }

        @Override
        public InspirationButtonsState[] newArray(int size) {
            return new InspirationButtonsState[size];
        }
    };

    /**
     * Key and value types are left raw. Each map is held as an ImmutableMap built with copyOf, so
     * later changes to a caller's mutable map do not reach this state.
     */
    public final ImmutableMap badgedButtons;
    public final ImmutableMap buttonPositions;

    @JsonCreator
    public InspirationButtonsState(@JsonProperty("badged_buttons") Map badgedButtons,
            @JsonProperty("button_positions") Map buttonPositions) {
        this.badgedButtons = badgedButtons == null ? ImmutableMap.of() : ImmutableMap.copyOf(badgedButtons);
        this.buttonPositions = buttonPositions == null ? ImmutableMap.of() : ImmutableMap.copyOf(buttonPositions);
    }

    public InspirationButtonsState(Parcel parcel) {
        // Reads badged buttons first, then positions, which is the order writeToParcel uses.
        // Swapping either side would load each map into the other field without any error.
        // readHashMap is given this class's loader so that values of app types can be rebuilt.
        this.badgedButtons = ImmutableMap.copyOf(parcel.readHashMap(InspirationButtonsState.class.getClassLoader()));
        this.buttonPositions = ImmutableMap.copyOf(parcel.readHashMap(InspirationButtonsState.class.getClassLoader()));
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
        if (!(obj instanceof InspirationButtonsState)) {
            return false;
        }
        InspirationButtonsState other = (InspirationButtonsState) obj;
        return ArgumentChecks.equal(this.badgedButtons, other.badgedButtons)
                && ArgumentChecks.equal(this.buttonPositions, other.buttonPositions);
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds in the two maps in the same order equals compares them.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.badgedButtons);
        hash = ArgumentChecks.hash(hash, this.buttonPositions);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeMap(this.badgedButtons);
        parcel.writeMap(this.buttonPositions);
    }
}
