/*
 * The button starts hidden at the bottom end of the player. onParamsUpdated shows it only when the
 * params' feed props hold a call-to-action attachment with a non-empty URL; otherwise it clears
 * url and hides the button, as onReset does. The click listener reads url when clicked, so it
 * opens the link of the latest attachment.
 */
package com.facebook.feed.video.fullscreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.livingroom.AttachmentChecks;
import app.livingroom.FeedProps;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.RichVideoPlayerPlugin;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * The call-to-action button over a full-screen video whose story carries a call to action: it
 * shows the action's label and opens its link.
 */
public final class FullscreenCallToActionButtonPlugin extends RichVideoPlayerPlugin {
    public final Button button;
    /**
     * Null whenever the button is hidden; the click listener checks it, so a click after a reset
     * does nothing.
     */
    public String url;

    public FullscreenCallToActionButtonPlugin(Context context) {
        super(context, null, 0);
        this.button = new Button(context);
        this.button.setVisibility(View.GONE);
        this.button.setOnClickListener(view -> {
            if (this.url != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
                // Needed because the view's context may not be an Activity, and starting an
                // activity from such a context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
        addView(this.button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams params, boolean changed) {
        super.onParamsUpdated(params, changed);
        FeedProps feedProps = params == null ? null : AttachmentChecks.getFeedProps(params);
        // Missing params, missing props or props holding anything other than a
        // GraphQLStoryAttachment all count as no attachment.
        GraphQLStoryAttachment attachment = feedProps != null && feedProps.value instanceof GraphQLStoryAttachment ? (GraphQLStoryAttachment) feedProps.value : null;
        // Each failing case resets both fields, so a button left from an earlier video does not
        // stay on screen.
        if (attachment == null || !AttachmentChecks.isCtaAttachment(attachment) || TextUtils.isEmpty(attachment.getUrl())) {
            this.url = null;
            this.button.setVisibility(View.GONE);
            return;
        }
        this.url = attachment.getUrl();
        this.button.setText(attachment.getTitleLabel());
        this.button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReset() {
        super.onReset();
        this.url = null;
        this.button.setVisibility(View.GONE);
    }

    @Override
    public String getLogContextTag() {
        return "FullscreenCallToActionButtonPlugin";
    }
}
