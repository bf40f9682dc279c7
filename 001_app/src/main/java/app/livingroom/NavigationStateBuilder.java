package app.livingroom;

import com.facebook.inspiration.model.InspirationNavigationState;
import com.google.common.collect.ImmutableList;

/** Copies a navigation state so that its screens can be changed, then builds the new state. */
public final class NavigationStateBuilder {
    public ImmutableList screens;
    public ComposerScreen screen;
    public boolean transitioning;
    public boolean musicPickerOpen;
    /** Keeps the open screens as they are. */
    public boolean preserveStack;
    /** Closes every open screen. */
    public boolean clearStack;

    public NavigationStateBuilder(InspirationNavigationState state) {
        ArgumentChecks.checkNotNull(state);
        this.screens = state.screens;
        this.screen = state.screen;
        this.transitioning = state.transitioning;
    }

    public final NavigationStateBuilder setScreens(ImmutableList screens) {
        this.screens = screens;
        ArgumentChecks.checkNotNull(screens, "screens");
        return this;
    }

    public final NavigationStateBuilder setComposerScreen(ComposerScreen screen) {
        this.screen = screen;
        return this;
    }

    public final InspirationNavigationState build() {
        if (this.clearStack && !this.preserveStack) {
            this.screens = ImmutableList.of();
        }
        return new InspirationNavigationState(this);
    }
}
