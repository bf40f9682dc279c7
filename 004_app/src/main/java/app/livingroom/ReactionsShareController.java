package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

/**
 * Shares a story's link through the system share sheet from its footer's share button (binding
 * 10272), logging the share when the experiment asks for it.
 */
public final class ReactionsShareController extends PagesDistributionNux {
    public final AnalyticsLogger analyticsLogger;

    public ReactionsShareController(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** False when the story has no link to share, so nothing opens. */
    public final boolean shareExternally(View view, GraphQLStory story, ShareIntentHelper shareIntentHelper, ShareExperimentGate shareExperimentGate) {
        Intent intent = shareIntentHelper.createShareIntent(story);
        if (intent == null) {
            return false;
        }
        if (shareExperimentGate.isNativeShareLoggingEnabled()) {
            this.analyticsLogger.logEventAction("native_share_sheet_opened", "feed_ufi", ImmutableMap.of("story_id", Strings.nullToEmpty(story.getId())));
        }
        IntentLauncher.startActivity(Intent.createChooser(intent, null), view.getContext());
        return true;
    }
}
