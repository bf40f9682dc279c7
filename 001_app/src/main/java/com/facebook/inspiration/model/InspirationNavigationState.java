/*
 * Records where the camera is in its screen flow: a list of screens, the current screen, a list of
 * target screens, and flags for a running transition and several view modes. Instances come from
 * NavigationStateBuilder or an Android Parcel. The three static factories all start a builder from
 * an existing state, so callers change a copy rather than the state itself. Both list fields are
 * ImmutableLists and are never null after construction; parcelling, equals and hashCode cover all
 * nine fields.
 */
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
    /** The camera's own screens are in charge of the composer; off until a builder sets it. */
    public final boolean active;
    /** The screens the camera goes to next, in order; empty until a builder sets them. */
    public final ImmutableList targets;
    /**
     * Flags of the state's own, off until a builder sets them: the state is being restored, the
     * screens are locked, the preview is fullscreen, the multimedia view is collapsed.
     */
    public final boolean isRestoring;
    public final boolean isLocked;
    public final boolean isFullscreen;
    public final boolean isCollapsed;

    public InspirationNavigationState(NavigationStateBuilder builder) {
        // A null list from the builder becomes the empty ImmutableList, so readers never see null
        // screens.
        this.screens = builder.screens == null ? ImmutableList.of() : builder.screens;
        this.screen = builder.screen;
        this.transitioning = builder.transitioning;
        this.active = builder.active;
        // targets gets the same null-to-empty default as screens.
        this.targets = builder.targets == null ? ImmutableList.of() : builder.targets;
        this.isRestoring = builder.isRestoring;
        this.isLocked = builder.isLocked;
        this.isFullscreen = builder.isFullscreen;
        this.isCollapsed = builder.isCollapsed;
    }

    /**
     * Reads the nine fields in writeToParcel's order. Each list is read into a fresh ArrayList and
     * copied into an ImmutableList, so the result cannot be changed; Guava's copyOf rejects null
     * elements.
     */
    public InspirationNavigationState(Parcel parcel) {
        ArrayList screensValues = new ArrayList();
        parcel.readList(screensValues, InspirationNavigationState.class.getClassLoader());
        this.screens = ImmutableList.copyOf(screensValues);
        // The current screen is read with readValue and this class's loader, mirroring writeValue,
        // so a null screen survives the round trip.
        this.screen = (ComposerScreen) parcel.readValue(InspirationNavigationState.class.getClassLoader());
        this.transitioning = parcel.readInt() == 1;
        this.active = parcel.readInt() == 1;
        ArrayList targetsValues = new ArrayList();
        parcel.readList(targetsValues, InspirationNavigationState.class.getClassLoader());
        this.targets = ImmutableList.copyOf(targetsValues);
        this.isRestoring = parcel.readInt() == 1;
        this.isLocked = parcel.readInt() == 1;
        this.isFullscreen = parcel.readInt() == 1;
        this.isCollapsed = parcel.readInt() == 1;
    }

    /**
     * newBuilder, toBuilder and A00 are interchangeable: each wraps the given state in a new
     * NavigationStateBuilder.
     */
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
        // Compares all nine fields, so two states that differ only in one flag, such as
        // isCollapsed, are unequal.
        return ArgumentChecks.equal(this.screens, other.screens)
                && ArgumentChecks.equal(this.screen, other.screen)
                && this.transitioning == other.transitioning
                && this.active == other.active
                && ArgumentChecks.equal(this.targets, other.targets)
                && this.isRestoring == other.isRestoring
                && this.isLocked == other.isLocked
                && this.isFullscreen == other.isFullscreen
                && this.isCollapsed == other.isCollapsed;
    }

    @Override
    public final int hashCode() {
        // Folds in the nine fields in the same order as equals, starting from 1.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.screens);
        hash = ArgumentChecks.hash(hash, this.screen);
        hash = ArgumentChecks.hash(hash, this.transitioning);
        hash = ArgumentChecks.hash(hash, this.active);
        hash = ArgumentChecks.hash(hash, this.targets);
        hash = ArgumentChecks.hash(hash, this.isRestoring);
        hash = ArgumentChecks.hash(hash, this.isLocked);
        hash = ArgumentChecks.hash(hash, this.isFullscreen);
        hash = ArgumentChecks.hash(hash, this.isCollapsed);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes in the order the Parcel constructor reads: screens, screen, transitioning, active
        // and targets, then the four flags, each boolean as 1 or 0.
        parcel.writeList(this.screens);
        parcel.writeValue(this.screen);
        parcel.writeInt(this.transitioning ? 1 : 0);
        parcel.writeInt(this.active ? 1 : 0);
        parcel.writeList(this.targets);
        parcel.writeInt(this.isRestoring ? 1 : 0);
        parcel.writeInt(this.isLocked ? 1 : 0);
        parcel.writeInt(this.isFullscreen ? 1 : 0);
        parcel.writeInt(this.isCollapsed ? 1 : 0);
    }
}
