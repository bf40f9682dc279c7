package X;

import app.livingroom.InjectorLike;
import app.livingroom.ScopeSnapshot;

/** Runs the page onboarding query; the viewer context and GraphQL executor come from injector. */
public final class OnboardingQueryHelper {
    public final ScopeSnapshot injector;

    public OnboardingQueryHelper(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(2, injectorLike);
    }
}
