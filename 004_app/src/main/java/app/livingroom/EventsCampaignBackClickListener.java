/*
 * Click listener that passes every click to the held activity's onBackPressed, so a view behaves
 * like the back button.
 */
package app.livingroom;

import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.events.campaign.activity.EventsCampaignActivity;

public final class EventsCampaignBackClickListener implements View.OnClickListener {
    public final EventsCampaignActivity activity;

    public EventsCampaignBackClickListener(EventsCampaignActivity eventsCampaignActivity) {
        this.activity = eventsCampaignActivity;
    }

    /**
     * The clicked view is ignored.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((FbFragmentActivity) this.activity).onBackPressed();
    }
}
