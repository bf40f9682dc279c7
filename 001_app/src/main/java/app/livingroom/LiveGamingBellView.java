/*
 * Hosts a notification button and a follow button that share one LiveGamingBellController, created
 * in bind. The per-actor state lives here: isFollowing is the notification subscription and
 * isMuted is the follow state, and both children and the controller read and write these fields.
 * bind must run before any click, because the children reach the actor and state through the
 * controller. showTooltip counts showings in shared preferences through its dismiss and cancel
 * listeners.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.prefs.shared.FbSharedPreferences;

// what: Composite bell+follow button row shown during a live-gaming
//       broadcast (notification bell + follow status).
public class LiveGamingBellView extends BaseLinearLayout {
    /**
     * Preference key counting tooltip showings; both tooltip listeners write it.
     */
    public static final PrefKey2 tooltipShownPref;
    public GraphQLActor actor;
    /**
     * Passed as the source in subscribe and unsubscribe logs.
     */
    public String source;
    public boolean isLive;
    /**
     * Follow state, seeded from actor.isBlocked() in bind and kept equal to the follow button's
     * isFollowed.
     */
    public boolean isMuted;
    /**
     * Notification subscription state, seeded from actor.isRestricted() and updated by applyState
     * and setSubscribed.
     */
    public boolean isFollowing;
    public ExperimentGate6 gatingHelper;
    public LiveGamingLogger liveGamingLogger;
    public FollowButtonView followButton;
    public NotificationButtonView notificationButton;
    public LiveGamingBellController controller;
    public FbSharedPreferences prefs;

    static {
        tooltipShownPref = (PrefKey2) ((PrefKeyFactory) CacheRoot.KEY_FACTORY).create("live_gaming_video_bell_tooltip_shown");
    }

    public LiveGamingBellView(Context context) {
        this(context, (AttributeSet) null);
    }

    public LiveGamingBellView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiveGamingBellView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        // Get and set up necessary dependencies
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        prefs = PrefsProvider.getInstance(serviceLocator);
        liveGamingLogger = LiveGamingLogger.getInstance(serviceLocator);
        gatingHelper = ExperimentGate6.getInstance(serviceLocator);

        // Inflate the layout and find the child views
        setContentView(R.layout.live_video_bell_view);
        notificationButton = (NotificationButtonView) ViewFinder2.find(this, R.id.livevideo_notification_behavior_button_view);
        followButton = (FollowButtonView) ViewFinder2.find(this, R.id.livevideo_follow_behavior_button_view);
    }

    public final void showTooltip() {
        // A missing preference reads as 0.
        int prefMaybe = prefs.getInt(tooltipShownPref, 0);

        // Show the tooltip until it has been shown three times
        if (prefMaybe < 3) {
            // Example: stored 2 shows the tooltip, and dismissing or cancelling it writes 3, so
            // the next call shows nothing.
            Tooltip popoverBuilder = new Tooltip(getContext(), 2);
            popoverBuilder.setMessageResource(R.string.live_gaming_video_bell_tooltip_text);
            ((PopoverWindow) popoverBuilder).setAnchor(followButton);
            popoverBuilder.setTimeout(4000);
            ((PopoverWindow) popoverBuilder).setPosition(TooltipPosition.TOP);
            ((PopoverWindow) popoverBuilder).setOnDismissListener(new BellTooltipDismissListener(this, prefMaybe));
            ((PopoverWindow) popoverBuilder).helper = new TooltipCancelListener(this, prefMaybe);
            ((PopoverWindow) popoverBuilder).refreshPosition();
        }
    }

    /**
     * graphQLActor must not be null, since isRestricted is called on it directly. Order matters:
     * the controller exists before either child receives it, and the notification state is applied
     * before the follow button reads isFollowing.
     */
    public final void bind(GraphQLActor graphQLActor, String source2, boolean isLive2, String surfaceName) {
        actor = null;
        source = null;
        controller = null;

        // Set up state variables
        actor = graphQLActor;
        isFollowing = graphQLActor.isRestricted();
        isMuted = actor.isBlocked();
        isLive = isLive2;
        source = source2;
        // A fresh controller is made on every bind, and the children switch to it below.
        controller = new LiveGamingBellController(this);

        // Set up the notification button
        NotificationButtonView notificationButtonView = notificationButton;
        // Forcing pendingUpdate makes applyState draw from isFollowing instead of only syncing
        // back.
        notificationButtonView.pendingUpdate = true;
        notificationButtonView.actor = actor;
        notificationButtonView.controller = controller;
        notificationButtonView.surfaceName = surfaceName;
        notificationButtonView.setBackgroundResource(R.drawable.generic_button_gray_outline);
        NotificationButtonView.applyState(notificationButtonView, notificationButtonView.controller.view.isFollowing);

        // Set up the follow button
        FollowButtonView followButtonView = followButton;
        GraphQLActor followActor = actor;
        LiveGamingBellController followController = controller;
        boolean following = isFollowing;
        followButtonView.setOnClickListener(new FollowButtonClickListener(followButtonView));
        followButtonView.controller = followController;
        followButtonView.surfaceName = surfaceName;
        followButtonView.actor = followActor;
        followButtonView.isLive = isLive2;

        // On first bind, pick the icon from the actor's subscription status
        if (followButtonView.firstBind) {
            // First bind only. Gate on with SUBSCRIBED status, or no actor, shows the blue solid
            // icon; otherwise NOT_SUBSCRIBED or no actor shows the off outline. Either case clears
            // pendingIconUpdate, so the updateIcon below only syncs isMuted; any other status
            // leaves it pending, so updateIcon draws from isMuted.
            followButtonView.isFollowed = followController.view.isMuted;
            if (((ExperimentGate6) ServiceLocator.getService(2, 25125, followButtonView.injector)).isEnabled(isLive2)
                    && (followButtonView.actor == null || followButtonView.actor.getLiveVideoSubscriptionStatus() == GraphQLLiveVideoSubscriptionStatus.SUBSCRIBED)) {
                ((DrawableImageView) followButtonView.icon).setImageResource(R.drawable.generic_button_blue_solid);
                followButtonView.pendingIconUpdate = false;
            } else if (followButtonView.actor == null || followButtonView.actor.getLiveVideoSubscriptionStatus() == GraphQLLiveVideoSubscriptionStatus.NOT_SUBSCRIBED) {
                ((DrawableImageView) followButtonView.icon).setImageResource(R.drawable.graphql_notifications_off_button_gray_outline);
                followButtonView.pendingIconUpdate = false;
            }
        }
        followButtonView.firstBind = false;
        followButtonView.setBackgroundResource(R.drawable.generic_button_gray_outline);
        FollowButtonView.updateIcon(followButtonView, followButtonView.isFollowed);
        // Uses the subscription state captured above; with the gate off, the follow button shows
        // only while subscribed.
        followButtonView.updateVisibility(following);
        updateColors(VisibilityState2.DEFAULT_STATE);
    }

    /**
     * 1 selects accent blue, and any other value the medium text color, for the notification icon,
     * its label and the follow icon. A null argument throws on unboxing.
     */
    public final void updateColors(Integer num) {
        int intValue = num;
        ColorToken colorToken = intValue != 1 ? ColorToken.TEXT_MEDIUM : ColorToken.ACCENT_BLUE;

        GlyphButton notificationButtonIcon = notificationButton.icon;
        Context notificationContext = notificationButton.getContext();
        int color = ColorResolver2.resolve(notificationContext, colorToken);
        notificationButtonIcon.setGlyphColor(color);

        TextView notificationButtonLabel = notificationButton.label;
        Context notificationContext2 = notificationButton.getContext();
        int notificationButtonColor = ColorResolver2.resolve(notificationContext2, colorToken);
        notificationButtonLabel.setTextColor(notificationButtonColor);

        GlyphButton followButtonGlyph = followButton.icon;
        Context followButtonContext = followButton.getContext();
        followButtonGlyph.setGlyphColor(ColorResolver2.resolve(followButtonContext, intValue != 1 ? ColorToken.TEXT_MEDIUM : ColorToken.ACCENT_BLUE));
    }
}
