/*
 * Pager callback that shows the NUX step for each newly selected page by passing its index to
 * UserAccountNUXActivity.showStep; scroll progress and scroll state changes are ignored.
 */
package app.livingroom;

import com.facebook.growth.nux.UserAccountNUXActivity;

public final class NuxPageChangeListener implements PageChangeCallback {
    public final UserAccountNUXActivity activity;

    public NuxPageChangeListener(UserAccountNUXActivity userAccountNUXActivity) {
        activity = userAccountNUXActivity;
    }

    public final void onPageScrollStateChanged(int i) {
    }

    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        UserAccountNUXActivity.showStep(activity, i);
    }
}
