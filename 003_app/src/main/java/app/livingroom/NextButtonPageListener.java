/*
 * Relabels the onboarding next button to done when the pager sits on its last page and back to
 * next otherwise.
 */
package app.livingroom;

import android.widget.Button;

public final class NextButtonPageListener extends DefaultPlaybackEventListener {
    public final BaseOnboardingFragment fragment;
    public final PagerAdapterBase pageList;
    public final Button nextButton;

    public NextButtonPageListener(BaseOnboardingFragment fragment, PagerAdapterBase pageList, Button nextButton) {
        this.fragment = fragment;
        this.pageList = pageList;
        this.nextButton = nextButton;
    }

    public final void onScrollStateChanged(int state) {
        // Uses the pager's current item, not the received state; with two pages, item 1 equals
        // count minus one and shows done, item 0 shows next.
        if (this.fragment.pager.getCurrentItem() == this.pageList.getCount() - 1) {
            this.nextButton.setText(R.string.onboarding_fragment_done);
        } else {
            this.nextButton.setText(R.string.onboarding_fragment_next);
        }
    }
}
