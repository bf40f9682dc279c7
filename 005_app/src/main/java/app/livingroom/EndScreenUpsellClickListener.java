package app.livingroom;

import android.view.View;

import com.facebook.feed.video.fullscreen.VideoBroadcastEndScreenPlugin;

/**
 * The call to action of a broadcast end screen's upsell: the click is logged and the upsell, now
 * answered, leaves the end screen.
 */
public final class EndScreenUpsellClickListener implements View.OnClickListener {
    public final VideoBroadcastEndScreenPlugin plugin;

    public EndScreenUpsellClickListener(VideoBroadcastEndScreenPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        ((ReactionFeedbackLogger) ServiceLocator.getService(0, 25154, this.plugin.injector)).logEvent("video_broadcast_upsell_cta");
        if (this.plugin.promoView != null) {
            this.plugin.promoView.setVisibility(View.GONE);
        }
    }
}
