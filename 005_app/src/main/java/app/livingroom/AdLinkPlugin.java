/*
 * Shows the host of the attachment's action link as a text line in the bottom start corner of the
 * player, and opens the full address when it is tapped. Each params update looks the link up again
 * through the attachment, and hides the line when there is no attachment, no link or no URL.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * The ad's link line under the ad break video: the link's address, opened on a tap.
 */
public final class AdLinkPlugin extends RichVideoPlayerPlugin {
    public final CallerContext callerContext;
    public final TextView linkView;

    public AdLinkPlugin(Context context, CallerContext callerContext) {
        super(context);
        this.callerContext = callerContext;
        this.linkView = new TextView(context);
        // Starts hidden, so nothing shows before a params update finds a URL.
        this.linkView.setVisibility(GONE);
        addView(this.linkView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        GraphQLStoryAttachment attachment = FeedUnitExtractor.getAttachment(richVideoPlayerParams);
        GraphQLStoryActionLink link = attachment == null ? null : ActionLinkFinder.findLink(attachment);
        String url = link == null ? null : link.getUrl();
        if (url == null) {
            this.linkView.setVisibility(GONE);
            return;
        }
        // Only the host part is shown; for an address with no host, getHost returns null and the
        // line is left empty.
        this.linkView.setText(Uri.parse(url).getHost());
        // The new-task flag lets the viewer start even when the view's context is not an Activity.
        this.linkView.setOnClickListener(v -> getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        this.linkView.setVisibility(VISIBLE);
    }

    @Override
    public String getLogContextTag() {
        return "AdLinkPlugin";
    }
}
