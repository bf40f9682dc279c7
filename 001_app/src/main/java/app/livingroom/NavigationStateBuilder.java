/*
 * The constructor copies the fields of an InspirationNavigationState. Fields it does not copy,
 * such as musicPickerOpen and both stack flags, start false. The setters return the builder so
 * calls can be chained. build applies the stack flags to the screens and then hands this builder
 * to the new state's constructor.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationNavigationState;
import com.google.common.collect.ImmutableList;

/** Copies a navigation state so that its screens can be changed, then builds the new state. */
public final class NavigationStateBuilder {
    public ImmutableList screens;
    public ComposerScreen screen;
    public boolean transitioning;
    public boolean active;
    public boolean musicPickerOpen;
    /** Keeps the open screens as they are. */
    public boolean preserveStack;
    /** Closes every open screen. */
    public boolean clearStack;
    public ImmutableList targets;
    public boolean isRestoring;
    public boolean isLocked;
    public boolean isFullscreen;
    public boolean isCollapsed;

    public NavigationStateBuilder(InspirationNavigationState state) {
        ArgumentChecks.checkNotNull(state);
        this.screens = state.screens;
        this.screen = state.screen;
        this.transitioning = state.transitioning;
        this.active = state.active;
        this.targets = state.targets;
        this.isRestoring = state.isRestoring;
        this.isLocked = state.isLocked;
        this.isFullscreen = state.isFullscreen;
        this.isCollapsed = state.isCollapsed;
    }

    public final NavigationStateBuilder setTargets(ImmutableList targets) {
        this.targets = targets;
        return this;
    }

    public final NavigationStateBuilder setScreens(ImmutableList screens) {
        this.screens = screens;
        // A null list is rejected here; an empty ImmutableList is accepted.
        ArgumentChecks.checkNotNull(screens, "screens");
        return this;
    }

    public final NavigationStateBuilder setComposerScreen(ComposerScreen screen) {
        this.screen = screen;
        return this;
    }

    public final InspirationNavigationState build() {
        // With clearStack true and preserveStack false the screens become empty; with both true
        // they are kept. The flags stay set, so every later build on this builder clears the
        // screens again.
        if (this.clearStack && !this.preserveStack) {
            this.screens = ImmutableList.of();
        }
        // The new state takes its values from this builder's fields as they stand at this call.
        return new InspirationNavigationState(this);
    }
}
