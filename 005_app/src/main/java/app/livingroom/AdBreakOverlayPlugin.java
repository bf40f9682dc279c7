/*
 * Refreshes a full-width title at the bottom of the player on each params update. It takes the
 * params' story attachment and looks for an action link in it, using the link's title when there
 * is one and otherwise the attachment's title label.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * The ad's title over the bottom of the ad player while an ad of an ad break plays: its action
 * link's title, or the attachment's own title.
 */
public final class AdBreakOverlayPlugin extends RichVideoPlayerPlugin {
    public final TextView titleView;

    public AdBreakOverlayPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.titleView = new TextView(context);
        addView(this.titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        GraphQLStoryAttachment attachment = FeedUnitExtractor.getAttachment(richVideoPlayerParams);
        GraphQLStoryActionLink link = attachment == null ? null : ActionLinkFinder.findLink(attachment);
        // The link wins only when its title is non-null. A link with a null title falls back to
        // the attachment's label, and no attachment gives null.
        String title = link != null && link.getTitle() != null ? link.getTitle() : attachment == null ? null : attachment.getTitleLabel();
        this.titleView.setText(title == null ? "" : title);
        // A null title both clears the text and hides the view, so no title from earlier params
        // stays shown.
        this.titleView.setVisibility(title == null ? GONE : VISIBLE);
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakOverlayPlugin";
    }
}
