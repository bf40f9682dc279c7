/*
 * Closes the host activity when the suggested groups' title bar button is clicked, which ends the
 * screen.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;

import com.facebook.groups.tab.discover.interestwizard.sgbi.GroupsSuggestedGroupsByInterestFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The suggested groups' title bar button: it ends the interest wizard's result screen.
 */
public final class SgbiTitleBarListener extends ViewClickHandler {
    public final GroupsSuggestedGroupsByInterestFragment fragment;

    public SgbiTitleBarListener(GroupsSuggestedGroupsByInterestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View view, TitleBarButtonSpec spec) {
        Activity activity = this.fragment.getHostActivity();
        // When the fragment reports no host activity, the click does nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
