package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The ad's call-to-action button over the ad break; a tap opens the ad's link.
 */
public final class AdCtaPlugin extends RichVideoPlayerPlugin {
    public final TextView ctaButton;
    /** The fetched images of the call to action, by name ("circle.png" is the round icon). */
    public final Map images = Collections.synchronizedMap(new HashMap());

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

    /** Puts the fetched round icon, if there is one, at the start of the button. */
    public static void notifyLoaded(AdCtaPlugin plugin) {
        CloseableReference icon = (CloseableReference) plugin.images.get("circle.png");
        if (icon == null || !icon.isValid()) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(plugin.getResources(), (Bitmap) icon.get());
        plugin.ctaButton.post(() -> plugin.ctaButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null));
    }

    @Override
    public String getLogContextTag() {
        return "AdCtaPlugin";
    }
}
