package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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

    /**
     * Logs field and opens url in the Instagram app; a null url opens the app itself. newTask
     * starts it in a task of its own, as a context that is no activity needs.
     */
    public final void openUrl(Context context, String url, LinkLogField field, boolean newTask) {
        logEvent(field);
        Intent intent = url == null
                ? context.getPackageManager().getLaunchIntentForPackage(INSTAGRAM_PACKAGE)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(INSTAGRAM_PACKAGE);
        if (intent != null) {
            start(context, intent, newTask);
        }
    }

    /** Logs field and opens Instagram's page in the Play store, with referrer when one is given. */
    public final void openPlayStore(Context context, LinkLogField field, String referrer, boolean newTask) {
        logEvent(field);
        String uri = "market://details?id=" + INSTAGRAM_PACKAGE + (referrer == null ? "" : "&referrer=" + Uri.encode(referrer));
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), newTask);
    }

    private static void start(Context context, Intent intent, boolean newTask) {
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public final boolean isInstagramInstalled() {
        return PackageChecker.isInstalled(this.context.getPackageManager(), INSTAGRAM_PACKAGE);
    }
}
