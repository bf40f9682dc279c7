/*
 * Applies the onboarding window colors after the base resume has resynced the active page.
 */
package app.livingroom;

public final class DefaultSelfieOnboardingFragment extends BaseOnboardingFragment {
    @Override // app.livingroom.BaseOnboardingFragment, androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        ThemeUtil.applyWindowColors(getActivity(), R.attr.onboarding_window_status_bar_color, R.color.autofill_default_main_background);
    }
}
