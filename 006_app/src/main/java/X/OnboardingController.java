package X;

import app.livingroom.ScopeSnapshot;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;

/**
 * Checks whether a page's admin should be shown onboarding steps: the query carries the page id
 * and the visit referrer; the answered steps are kept here.
 */
public final class OnboardingController {
    public final ScopeSnapshot injector;
    public final String pageIdParam;
    public final String referrerParam;
    public final PageIdentityFragment fragment;
    public Object steps;

    public OnboardingController(APAProviderShape0S0000000 provider, Long pageId, String referrer, PageIdentityFragment fragment) {
        this.injector = new ScopeSnapshot(3, provider);
        this.pageIdParam = String.valueOf(pageId);
        this.referrerParam = referrer;
        this.fragment = fragment;
    }

    public final void onStepsLoaded(Object steps) {
        this.steps = steps;
    }
}
