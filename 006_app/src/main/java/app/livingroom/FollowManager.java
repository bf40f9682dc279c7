package app.livingroom;

import android.content.Context;

import com.facebook.content.SecureContextHelper;

/** Opens an app link of the page tools (such as a post's insights) over the screen that asked. */
public final class FollowManager {
    public final AppLinkHandler appLinkHandler;
    public final SecureContextHelper secureContextHelper;

    private FollowManager(InjectorContext injector) {
        this.appLinkHandler = AppLinkHandler.getInstance(injector);
        this.secureContextHelper = SecureContextHelperProvider.getInstance(injector);
    }

    public static FollowManager getInstance(InjectorContext injector) {
        return new FollowManager(injector);
    }

    public final void open(Context context, String uri) {
        this.secureContextHelper.startFacebookActivity(this.appLinkHandler.getIntent(context, uri), context);
    }
}
