/*
 * Click listener that makes a view act like the back button on the learn-more activity, by calling
 * the activity's onBackPressed.
 */
package app.livingroom;

import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.growth.friendfinder.FriendFinderLearnMoreActivity;

public final class LearnMoreBackClickListener implements View.OnClickListener {
    public final FriendFinderLearnMoreActivity activity;

    public LearnMoreBackClickListener(FriendFinderLearnMoreActivity friendFinderLearnMoreActivity) {
        this.activity = friendFinderLearnMoreActivity;
    }

    @Override
    public final void onClick(View view) {
        ((FbFragmentActivity) this.activity).onBackPressed();
    }
}
