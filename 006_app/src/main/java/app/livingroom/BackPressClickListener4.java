/*
 * Click listener that forwards a tap to the permalink activity's own back-press handling, so the
 * view it is attached to acts like the system back button on that screen.
 */
package app.livingroom;

import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.pages.common.storypermalink.PageVoiceStoryPermalinkActivity;

public final class BackPressClickListener4 implements View.OnClickListener {
    public final PageVoiceStoryPermalinkActivity activity;

    @Override
    public final void onClick(final View view) {
        ((FbFragmentActivity)this.activity).onBackPressed();
    }

    public BackPressClickListener4(final PageVoiceStoryPermalinkActivity activity) {
        this.activity = activity;
    }
}
