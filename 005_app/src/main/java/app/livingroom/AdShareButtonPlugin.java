/*
 * Places a share button in the top end corner of the player which, when the attachment's action
 * link has a URL, offers that URL as plain text through the system share chooser. The button is
 * hidden until a params update finds a URL, and it is hidden again whenever a later update finds
 * none.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * A share button over the ad break: a tap shares the ad's link.
 */
public final class AdShareButtonPlugin extends RichVideoPlayerPlugin {
    public final TextView shareButton;

    public AdShareButtonPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.shareButton = new TextView(context);
        this.shareButton.setText("\u2197");
        // Hidden until a params update finds a link to share.
        this.shareButton.setVisibility(GONE);
        addView(this.shareButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        GraphQLStoryAttachment attachment = FeedUnitExtractor.getAttachment(richVideoPlayerParams);
        GraphQLStoryActionLink link = attachment == null ? null : ActionLinkFinder.findLink(attachment);
        String url = link == null ? null : link.getUrl();
        if (url == null) {
            this.shareButton.setVisibility(GONE);
            return;
        }
        // The listener captures this update's URL and is replaced on each update, so a tap shares
        // the latest link; the new-task flag allows the start from a context that is not an
        // Activity.
        this.shareButton.setOnClickListener(v -> getContext().startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        this.shareButton.setVisibility(VISIBLE);
    }

    @Override
    public String getLogContextTag() {
        return "AdShareButtonPlugin";
    }
}
