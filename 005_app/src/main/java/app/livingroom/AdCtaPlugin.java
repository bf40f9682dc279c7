package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * The ad's call-to-action button over the ad break; a tap opens the ad's link.
 */
public final class AdCtaPlugin extends RichVideoPlayerPlugin {
    public final TextView ctaButton;

    public AdCtaPlugin(Context context) {
        super(context);
        this.ctaButton = new TextView(context);
        this.ctaButton.setVisibility(GONE);
        addView(this.ctaButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        GraphQLStoryAttachment attachment = FeedUnitExtractor.getAttachment(richVideoPlayerParams);
        GraphQLStoryActionLink link = attachment == null ? null : ActionLinkFinder.findLink(attachment);
        // No action link, no button.
        if (link == null || link.getTitle() == null) {
            this.ctaButton.setVisibility(GONE);
            return;
        }
        this.ctaButton.setText(link.getTitle());
        String url = link.getUrl();
        this.ctaButton.setOnClickListener(url == null ? null : v -> getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        this.ctaButton.setVisibility(VISIBLE);
    }

    @Override
    public String getLogContextTag() {
        return "AdCtaPlugin";
    }
}
