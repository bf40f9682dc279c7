/*
 * Callback for the page viewer context fetch made by PageVoiceStoryPermalinkActivity. On success
 * it launches the page's permalink intent carrying that viewer context; on failure it files a soft
 * report and launches the same intent without one.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.pages.common.storypermalink.PageVoiceStoryPermalinkActivity;

public final class StoryPermalinkViewerContextCallback extends BaseProcessCallback {
    public final PageVoiceStoryPermalinkActivity activity;

    public StoryPermalinkViewerContextCallback(final PageVoiceStoryPermalinkActivity activity) {
        this.activity = activity;
    }

    public final void handleFailure(final Throwable t) {
        ((ErrorReporter) ServiceLocator.getService(1, 16967, this.activity.injector)).softReport("PageVoiceStoryPermalinkActivity", "fetch page vc failed", t);
        PageVoiceStoryPermalinkActivity.prepareLaunch(this.activity);
        PageVoiceStoryPermalinkActivity.launch(this.activity, this.activity.intentFactory.buildIntent(this.activity.pageId));
    }

    public final void onSuccess(final Object viewerContext) {
        final ViewerContext context = (ViewerContext) viewerContext;
        // A null viewer context launches nothing.
        if (context != null) {
            final Intent buildIntent = this.activity.intentFactory.buildIntent(this.activity.pageId);
            buildIntent.putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", context);
            // The context is stored, logged under page_viewer_context and attached to the intent
            // before the launch.
            this.activity.viewerContextStore.setViewerContext(context);
            this.activity.loggingParams.put("page_viewer_context", context.mUserId);
            // prepareLaunch runs before launch in both paths.
            PageVoiceStoryPermalinkActivity.prepareLaunch(this.activity);
            PageVoiceStoryPermalinkActivity.launch(this.activity, buildIntent);
        }
    }
}
