package app.livingroom;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Opens a story's link, as a tapped link is opened: an ACTION_VIEW intent on the URL, carrying the
 * link's extras. True when something took the link; an empty URL opens nothing.
 */
public final class StoryLauncher {
    /**
     * The extras a sponsored link is opened with: the story's tracking codes, the source of the
     * click and the key its browser metrics are joined on; extra, when given, adds more.
     */
    public final Bundle buildDeeplink(ArrayNode trackingCodes, FeedProps storyProps, String url, String clickSource, String joinKey, boolean isInstantExperience, Bundle extra) {
        Bundle extras = new Bundle();
        if (trackingCodes != null) {
            extras.putString("tracking_codes", trackingCodes.toString());
        }
        extras.putString("url", url);
        extras.putString("click_source", clickSource);
        extras.putString("browser_metrics_join_key", joinKey);
        extras.putBoolean("is_instant_experience", isInstantExperience);
        if (extra != null) {
            extras.putAll(extra);
        }
        return extras;
    }

    public final boolean launch(Context context, String url, Bundle extras, Bundle options) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent, options);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
