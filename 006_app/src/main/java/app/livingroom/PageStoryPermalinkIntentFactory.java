package app.livingroom;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Builds the story permalink intent of PageVoiceStoryPermalinkActivity: the extras it was started
 * with (the story's permalink parameters) aimed at the fragment host, as the given page.
 */
public final class PageStoryPermalinkIntentFactory {
    private final ComponentName fragmentHost;
    private final Intent source;

    public PageStoryPermalinkIntentFactory(ComponentName fragmentHost, Intent source) {
        this.fragmentHost = fragmentHost;
        this.source = source;
    }

    public final Intent buildIntent(String pageId) {
        Intent intent = new Intent().setComponent(this.fragmentHost);
        if (this.source.getExtras() != null) {
            intent.putExtras(this.source.getExtras());
        }
        intent.putExtra("page_id", pageId);
        return intent;
    }
}
