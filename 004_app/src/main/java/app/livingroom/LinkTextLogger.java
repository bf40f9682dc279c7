package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * The feed's link logging helper (binding 9621). Its install check tells whether a link can open
 * in the Instagram app instead of the browser.
 */
public final class LinkTextLogger {
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";

    private final Context context;
    public LinkLogField lastLoggedField;

    private LinkTextLogger(InjectorContext injector) {
        this.context = ContextProvider.getAppContext(injector);
    }

    public static final LinkTextLogger create(InjectorContext injector) {
        return new LinkTextLogger(injector);
    }

    /** Only links to Instagram are logged. */
    public static boolean isEligible(String url) {
        if (url == null) {
            return false;
        }
        String host = android.net.Uri.parse(url).getHost();
        return host != null && (host.equals("instagram.com") || host.endsWith(".instagram.com"));
    }

    /** A story's subtitle link is logged when its attachment links to Instagram. */
    public static boolean shouldLogSubtitleLink(GraphQLStory story) {
        GraphQLStoryAttachment attachment = StoryAttachmentUtil2.findAttachment(story);
        return attachment != null && isEligible(attachment.getUrl());
    }

    public final void logEvent(LinkLogField field) {
        this.lastLoggedField = field;
    }

    public final boolean isInstagramInstalled() {
        return PackageChecker.isInstalled(this.context.getPackageManager(), INSTAGRAM_PACKAGE);
    }
}
