/*
 * Pager listener that passes each value it receives in onScrollStateChanged to
 * syncPageActiveStates as the index of the active page.
 */
package app.livingroom;

public final class ViewPagerIndicatorListener extends DefaultPlaybackEventListener {
    public final BaseOnboardingFragment fragment;

    public ViewPagerIndicatorListener(BaseOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.livingroom.DefaultPlaybackEventListener
    public final void onScrollStateChanged(int newState) {
        BaseOnboardingFragment.syncPageActiveStates(this.fragment, newState);
    }
}
