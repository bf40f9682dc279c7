package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Mutes and subscribes groups from their pogs' action sheet. A change holds over the group's
 * model until the tab is fetched again.
 */
public final class PogSubscriber {
    private static volatile PogSubscriber instance;
    public final InjectorLike injector;
    private final Map<String, Boolean> mutedGroups = new ConcurrentHashMap<>();
    private final Map<String, Boolean> subscribedGroups = new ConcurrentHashMap<>();

    public PogSubscriber(InjectorLike injector) {
        this.injector = injector;
    }

    // One for the app, so what it remembers outlives the pogs that asked.
    public static PogSubscriber getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PogSubscriber.class) {
                if (instance == null) {
                    instance = new PogSubscriber(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    public final boolean isMuted(GSTModelShape1S0000000 group) {
        Boolean muted = this.mutedGroups.get(group.A8i(231));
        return muted != null ? muted : group.A8j(110);
    }

    public final boolean isSubscribed(GSTModelShape1S0000000 group) {
        Boolean subscribed = this.subscribedGroups.get(group.A8i(231));
        return subscribed != null ? subscribed : GraphQLSubscribeStatus.A03.equals(group.A5t());
    }

    /** Mutes the group of the pog at position (of count), or unmutes it, and redraws the pog bar. */
    public final void toggleMute(GSTModelShape1S0000000 group, int position, Context context, HeaderListener headerListener, int count) {
        String groupId = group.A8i(231);
        if (groupId == null) {
            return;
        }
        boolean muted = !isMuted(group);
        this.mutedGroups.put(groupId, muted);
        ((FeedLogger) ServiceLocator.getService(0, 8799, this.injector)).logClick(muted ? "mute" : "unmute", groupId, "groups_tab_pogs");
        if (headerListener != null) {
            headerListener.onHeaderChanged();
        }
    }

    /** Unsubscribes from the group of the pog at position, or subscribes to it. */
    public final void toggleSubscribe(GSTModelShape1S0000000 group, int position, Context context) {
        String groupId = group.A8i(231);
        if (groupId == null) {
            return;
        }
        boolean subscribed = !isSubscribed(group);
        this.subscribedGroups.put(groupId, subscribed);
        ((FeedLogger) ServiceLocator.getService(0, 8799, this.injector)).logClick(subscribed ? "subscribe" : "unsubscribe", groupId, "groups_tab_pogs");
    }
}
