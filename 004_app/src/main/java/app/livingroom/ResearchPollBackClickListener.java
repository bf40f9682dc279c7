/*
 * Click listener that makes the given ResearchPollActivity handle a click as a back press, by
 * casting it to FbFragmentActivity and calling onBackPressed.
 */
package app.livingroom;

import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.feedplugins.researchpoll.activity.ResearchPollActivity;

public final class ResearchPollBackClickListener implements View.OnClickListener {
    public final ResearchPollActivity activity;

    public ResearchPollBackClickListener(ResearchPollActivity researchPollActivity) {
        this.activity = researchPollActivity;
    }

    @Override
    public final void onClick(View view) {
        ((FbFragmentActivity) this.activity).onBackPressed();
    }
}
