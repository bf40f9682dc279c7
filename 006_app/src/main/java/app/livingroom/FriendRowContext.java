package app.livingroom;

import android.content.Context;

import com.facebook.content.SecureContextHelper;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * What the friend rows of one list share: the list it is, the menus and screens a row opens, the
 * client its actions go through, and the ids of rows whose action is still pending.
 */
public final class FriendRowContext {
    public final Context context;
    public final FriendListType listType;
    public final FriendRowSourceType sourceType;
    public final FetchQueue pendingIds;
    public final APAProviderShape0S0000000 menuFactory;
    public final PermalinkIntentFactory intentFactory;
    public final SecureContextHelper activityLauncher;
    public final FriendingClient friendingClient;
    /** On: a friend's button opens the friend menu; off: the client's options instead. */
    public boolean showFriendMenu = true;

    public FriendRowContext(APAProviderShape0S0000000 injector, Context context, FriendListType listType, FriendRowSourceType sourceType, FetchQueue pendingIds) {
        this.context = context;
        this.listType = listType;
        this.sourceType = sourceType;
        this.pendingIds = pendingIds;
        this.menuFactory = FriendRowMenuView.getInstance(injector);
        this.intentFactory = new PermalinkIntentFactory(ServiceLocator.get(context));
        this.activityLauncher = SecureContextHelperProvider.get(injector);
        this.friendingClient = new FriendingClient(injector, context);
    }

    /** The string resource with the person's name in it. */
    public static String formatString(FriendRowContext config, int resId, String name) {
        return config.context.getString(resId, name);
    }
}
