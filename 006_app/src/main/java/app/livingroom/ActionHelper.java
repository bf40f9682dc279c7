/*
 * Opens the screen for a page's action. It uses the action's own "uri" string field when the
 * action has one, or builds a page tab link from the page id and the action type. The link is
 * resolved to an intent, which is started with the page id and source added as extras.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;

/**
 * Opens a page action's own screen: the internal link the action carries, or else the page's tab
 * of that action.
 */
public final class ActionHelper {
    /**
     * Fields are looked up by the hash code of their name, so this is the key for the action's
     * "uri" field.
     */
    private static final int URI_KEY = "uri".hashCode();
    public static final String PAGE_TAB = "fbinternal://page/%s/tab/%s";

    public final UriIntentResolver intentResolver;

    public ActionHelper(InjectorLike injector) {
        this.intentResolver = (UriIntentResolver) ServiceLocator.get(17378, injector);
    }

    public void openAction(Activity activity, long pageId, String source, PageDataSource action) {
        String uri = action.getStringField(URI_KEY);
        if (uri == null) {
            uri = StringFormatUtil.formatStrLocaleSafe(PAGE_TAB, String.valueOf(pageId), action.getActionType().name().toLowerCase());
        }
        // With no resolver, or when no intent matches the link, nothing is opened and no error is
        // raised.
        Intent intent = this.intentResolver == null ? null : this.intentResolver.getIntentForUri(activity, uri);
        if (intent == null) {
            return;
        }
        intent.putExtra("com.facebook.katana.profile.id", pageId);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }
}
