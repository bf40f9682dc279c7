/*
 * Handles a tap on the pivot call to action. When feedActions reports the app installed, it opens
 * a URL taken from the story; otherwise it calls openPlayStore. In each of the three cases it logs
 * one analytics event tagged with the pivot test version and the install state read at logging
 * time. The URL is the first string of the list at key 10 of the first attachment's tree model, or
 * else the link of the attachment that StoryAttachmentUtil2 finds.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

public final class PivotCtaClickListener implements View.OnClickListener {
    public final LinkTextLogger feedActions;
    public final CtaLoggingDeps loggingDeps;
    public final GraphQLStory story;

    public PivotCtaClickListener(LinkTextLogger feedActions, CtaLoggingDeps loggingDeps, GraphQLStory story) {
        this.feedActions = feedActions;
        this.loggingDeps = loggingDeps;
        this.story = story;
    }

    @Override
    public final void onClick(View v) {
        if (this.feedActions.isInstagramInstalled()) {
            Context context = v.getContext();
            String url = null;
            ImmutableList<GraphQLStoryAttachment> attachments = this.story.getAttachments();
            // Checks both for an empty attachment list and for an empty string list before calling
            // get(0).
            if (!(attachments.isEmpty() || attachments.get(0).getTreeModel().getStringList(10).isEmpty())) {
                url = (String) attachments.get(0).getTreeModel().getStringList(10).get(0);
            }
            if (url == null) {
                // Reached when there is no first attachment, its list is empty, or that list's
                // first string is null.
                url = AttachmentStyleChecker.getLinkUrl(StoryAttachmentUtil2.findAttachment(this.story));
            }
            this.feedActions.openUrl(context, url, LinkLogField.BarCTA, false);
            CtaLoggingDeps ctaLoggingDeps;
            AnalyticsEvent2 honeyClientEvent;
            // The URL is opened the same way either way; isDeepLink only picks which of the two
            // launch events is logged.
            if (StringUtils.isDeepLink(url)) {
                ctaLoggingDeps = this.loggingDeps;
                honeyClientEvent = new AnalyticsEvent2("ig_cta_in_fb4a_launch_ig_with_deep_linking");
                honeyClientEvent.put("test_version", "pivot");
                // The install flag is read again from ctaManager, not reused from the feedActions
                // check above.
                honeyClientEvent.putBoolean("is_ig_installed", ctaLoggingDeps.ctaManager.isInstagramInstalled());
                ctaLoggingDeps.analyticsLogger.log(honeyClientEvent);
                return;
            }
            ctaLoggingDeps = this.loggingDeps;
            honeyClientEvent = new AnalyticsEvent2("ig_cta_in_fb4a_launch_ig_without_deep_linking");
            honeyClientEvent.put("test_version", "pivot");
            honeyClientEvent.putBoolean("is_ig_installed", ctaLoggingDeps.ctaManager.isInstagramInstalled());
            ctaLoggingDeps.analyticsLogger.log(honeyClientEvent);
            return;
        }
        // When the app is not installed, no URL is read from the story at all.
        this.feedActions.openPlayStore(v.getContext(), LinkLogField.BarCTA, null, false);
        CtaLoggingDeps ctaLoggingDeps = this.loggingDeps;
        AnalyticsEvent2 honeyClientEvent = new AnalyticsEvent2("ig_cta_in_fb4a_launch_play_store");
        honeyClientEvent.put("test_version", "pivot");
        honeyClientEvent.putBoolean("is_ig_installed", ctaLoggingDeps.ctaManager.isInstagramInstalled());
        ctaLoggingDeps.analyticsLogger.log(honeyClientEvent);
    }
}
