package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.ComposerScreen;
import app.livingroom.NavigationStateBuilder;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** The stack of camera screens the user has opened, and whether a screen change is running. */
public final class InspirationNavigationState implements Parcelable {

    public static final Parcelable.Creator<InspirationNavigationState> CREATOR = new Parcelable.Creator<InspirationNavigationState>() {
        @Override
        public InspirationNavigationState createFromParcel(Parcel parcel) {
            return new InspirationNavigationState(parcel);
        }

        @Override
        public InspirationNavigationState[] newArray(int size) {
            return new InspirationNavigationState[size];
        }
    };

    public final ImmutableList screens;
    public final ComposerScreen screen;
    public final boolean transitioning;

    public InspirationNavigationState(NavigationStateBuilder builder) {
        this.screens = builder.screens == null ? ImmutableList.of() : builder.screens;
        this.screen = builder.screen;
        this.transitioning = builder.transitioning;
    }

    public InspirationNavigationState(Parcel parcel) {
        ArrayList screensValues = new ArrayList();
        parcel.readList(screensValues, InspirationNavigationState.class.getClassLoader());
        this.screens = ImmutableList.copyOf(screensValues);
        this.screen = (ComposerScreen) parcel.readValue(InspirationNavigationState.class.getClassLoader());
        this.transitioning = parcel.readInt() == 1;
    }

    public static NavigationStateBuilder newBuilder(InspirationNavigationState state) {
        return new NavigationStateBuilder(state);
    }

    public static NavigationStateBuilder toBuilder(InspirationNavigationState state) {
        return new NavigationStateBuilder(state);
    }

    public static NavigationStateBuilder A00(InspirationNavigationState state) {
        return new NavigationStateBuilder(state);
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
        if (!(obj instanceof InspirationNavigationState)) {
            return false;
        }
        InspirationNavigationState other = (InspirationNavigationState) obj;
        return ArgumentChecks.equal(this.screens, other.screens)
                && ArgumentChecks.equal(this.screen, other.screen)
                && this.transitioning == other.transitioning;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.screens);
        hash = ArgumentChecks.hash(hash, this.screen);
        hash = ArgumentChecks.hash(hash, this.transitioning);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.screens);
        parcel.writeValue(this.screen);
        parcel.writeInt(this.transitioning ? 1 : 0);
    }
}
