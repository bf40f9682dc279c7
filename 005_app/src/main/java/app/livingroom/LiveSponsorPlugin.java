/*
 * Shows the bound video's sponsor name in a text view at the player's top end corner. The view
 * starts hidden, and each params update reads the name from the media's sponsor info and shows it
 * only when a non-empty name is found.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLMedia;

/**
 * Names who sponsors the live video, under the title over the player; shown only for a video
 * with a sponsor.
 */
public final class LiveSponsorPlugin extends RichVideoPlayerPlugin {
    public final TextView sponsorView;

    public LiveSponsorPlugin(Context context) {
        // Passes no attributes and a zero style to the full constructor.
        this(context, null, 0);
    }

    public LiveSponsorPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.sponsorView = new TextView(context);
        // Kept hidden until some params supply a sponsor, so a plain video never shows an empty
        // box.
        this.sponsorView.setVisibility(GONE);
        addView(this.sponsorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        GraphQLMedia media = FeedUnitExtractor.getMedia(richVideoPlayerParams);
        // The name is looked up in the sponsor info by the hash of the key "name"; a missing media
        // or missing sponsor info yields null.
        String sponsorName = media == null || media.getSponsorInfo() == null ? null : media.getSponsorInfo().getStringField("name".hashCode());
        // A null name writes empty text, so an earlier video's sponsor is cleared.
        this.sponsorView.setText(sponsorName == null ? "" : sponsorName);
        // An empty name hides the view just as a null one does; a name of even one letter shows
        // it.
        this.sponsorView.setVisibility(sponsorName == null || sponsorName.isEmpty() ? GONE : VISIBLE);
    }

    @Override
    public String getLogContextTag() {
        return "LiveSponsorPlugin";
    }
}
