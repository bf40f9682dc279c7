package app.livingroom;

import android.app.Activity;
import android.view.View;

/**
 * The onboarding's next button: turns to the next page, and on the last page ("done") closes the
 * onboarding.
 */
public final class NextButtonClickListener implements View.OnClickListener {
    public final BaseOnboardingFragment fragment;
    public final PagerAdapterBase pageList;

    public NextButtonClickListener(BaseOnboardingFragment fragment, PagerAdapterBase pageList) {
        this.fragment = fragment;
        this.pageList = pageList;
    }

    @Override
    public final void onClick(View view) {
        int current = this.fragment.pager.getCurrentItem();
        if (current < this.pageList.getCount() - 1) {
            this.fragment.pager.setCurrentItem(current + 1);
            return;
        }
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
