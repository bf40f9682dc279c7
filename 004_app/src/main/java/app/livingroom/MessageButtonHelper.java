package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProvider;
import com.google.common.collect.ImmutableList;

/**
 * getInstance returns a new helper on every call, unlike the scope-shared MessageButtonConfig it
 * holds. Id 17211 is read as this helper and, elsewhere, as the Freddie, protile and experiment
 * flags it extends.
 */
public final class MessageButtonHelper extends FreddieConfig {
    public final Context context;
    public final MessageButtonConfig messageButtonConfig;
    public final APAProvider messengerShareArchiveBridgeProvider;
    public final ShareHelper shareHelper;
    public final InjectorContext injector;
    /** The gates of the profile's message button. */
    public final GatekeeperStore experiments;

    private MessageButtonHelper(InjectorContext lp) {
        super(lp);
        this.injector = lp;
        this.experiments = (GatekeeperStore) ServiceLocator.get(0, 41425, lp);
        this.context = ContextProvider.get(lp);
        this.messageButtonConfig = MessageButtonConfig.getInstance(lp);
        this.messengerShareArchiveBridgeProvider = new APAProvider(lp, 1369);
        this.shareHelper = new ShareHelper(lp);
    }

    public static final MessageButtonHelper getInstance(InjectorContext lp) {
        return new MessageButtonHelper(lp);
    }

    /**
     * Only the first actor is used. Returns null when there are no actors or that actor has no id.
     */
    public static String getActorId(GraphQLStory graphQLStory) {
        ImmutableList<GraphQLActor> actors = graphQLStory.getActors();
        if (actors.isEmpty() || actors.get(0).getId() == null) {
            return null;
        }
        return actors.get(0).getId();
    }

    // Only on feed and permalink, never for group stories or shareable posts.
    public static boolean shouldShowMessageButton(GraphQLStory graphQLStory, boolean z, PopoverHostProvider popoverHostProvider) {
        // z is expected to be the cohost-and-not-suppressed flag computed by the caller.
        return (popoverHostProvider.getLocation().getSessionKey() == SessionKey.FEED || popoverHostProvider.getLocation().getSessionKey() == SessionKey.PERMALINK) && !AttachmentPredicates.isGroupStory(graphQLStory) && !z;
    }

    /**
     * Whether a message can open in the in-app thread rather than the messaging app: the in-app
     * messenger's gate is on and the device is online.
     */
    public static boolean canSendViaDiode(MessageButtonHelper helper) {
        ConnectivityChecker connectivity = (ConnectivityChecker) ServiceLocator.get(1, 17807, helper.injector);
        return connectivity.isMessengerEnabled() && connectivity.isConnected();
    }
}
