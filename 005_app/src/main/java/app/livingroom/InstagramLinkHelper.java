package app.livingroom;

import android.content.Context;

import com.facebook.share.model.ComposerAppAttribution;

/**
 * What the Instagram linking screens open: the OAuth page in the in-app browser, with the app the
 * JS bridge acts for, and the Instagram settings page through the navigator.
 */
public final class InstagramLinkHelper {
    /** No file gives the OAuth page's address: a placeholder the README names. */
    private static final String OAUTH_URL = "https://oauth.invalid/authorize?response_type=code";
    /** The OAuth page asking for the permissions the connect mutation sends. */
    public static final String connectUrl = OAUTH_URL + "&scope=" + String.join("+", InstagramConnectionManager.PERMISSIONS);
    /** The OAuth page with Instagram's default permissions, for builds that are not the main app. */
    public static final String fallbackConnectUrl = OAUTH_URL;

    public final Context context;
    public final ActivityStatus activityStatus;
    public final ComposerAppAttribution appInfo;
    public final DonationLinkHandler navigator;

    public InstagramLinkHelper(final InjectorLike injector) {
        this.context = ContextProvider.getAppContext(injector);
        final ActivityState activityState = ActivityState.getInstance(injector);
        this.activityStatus = activityState.status;
        this.appInfo = new ComposerAppAttribution(activityState.appId, this.context.getApplicationInfo().loadLabel(this.context.getPackageManager()).toString());
        this.navigator = DonationLinkHandler.getInstance(injector);
    }
}
