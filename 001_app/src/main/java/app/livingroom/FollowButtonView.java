/*
 * Follow toggle inside the live-gaming bell row. LiveGamingBellView.bind fills in the actor,
 * controller, surface and live flag. A click then runs onToggleFollow, which flips isFollowed and
 * mirrors it into the bell view's isMuted; it may also subscribe through the controller, logs the
 * change and may post a toast. updateIcon redraws only while pendingIconUpdate is set, and
 * otherwise just copies isFollowed into the bell view. The controller must be assigned before a
 * click, and before updateIcon is called with an actor, since both dereference controller.view.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;
import com.facebook.graphql.model.GraphQLActor;

// what: Small icon button that toggles follow state and logs it.
public class FollowButtonView extends BaseLinearLayout {
    /**
     * When null, updateIcon draws the off outline, and onToggleFollow returns before changing
     * anything except pendingIconUpdate.
     */
    public GraphQLActor actor;
    /**
     * Matched against one string constant to choose the onToggleFollow branch that posts no toast;
     * logged as UNKNOWN when null.
     */
    public String surfaceName;
    /**
     * Passed to the ExperimentGate6 check, so the gate can differ between live and non-live video.
     */
    public boolean isLive;
    /**
     * Scope handed to ServiceLocator.getService for the gate, logger, event bus and toaster
     * lookups; the toast runnables read it through this view.
     */
    public ScopeSnapshot injector;
    public GlyphButton icon;
    /**
     * Shared with the notification button; its view field holds the isMuted and isFollowing flags
     * that both buttons update.
     */
    public LiveGamingBellController controller;
    /**
     * Local follow state, kept equal to controller.view.isMuted after every toggle.
     */
    public boolean isFollowed;
    /**
     * True lets the next updateIcon redraw, and each redraw clears it; the constructor, bind and
     * onToggleFollow set it again.
     */
    public boolean pendingIconUpdate;
    /**
     * Cleared by LiveGamingBellView.bind after its first pass, so the icon is chosen from the
     * subscription status only once per view.
     */
    public boolean firstBind;
    /** Whether the viewer also gets the actor's notifications. */
    public boolean subscribed;
    /** Told after each follow or unfollow through this button; null when nobody listens. */
    public FollowButtonListener listener;

    public FollowButtonView(Context context) {
        this(context, null);
    }

    public FollowButtonView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FollowButtonView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        // Set up injector
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        injector = new ScopeSnapshot(4, serviceLocator);

        // Set up view objects
        setContentView(R.layout.context_card_follow_button);
        icon = (GlyphButton) ViewFinder2.find(this, R.id.context_card_follow_button_icon);
        pendingIconUpdate = true;
        firstBind = true;
    }

    /**
     * Has three outcomes. With no actor, it draws the off outline and leaves state alone. With no
     * pending update, it ignores z and copies isFollowed into the bell's isMuted. Otherwise it
     * draws z, stores it and clears the flag.
     */
    public static void updateIcon(FollowButtonView followButtonView, boolean z) {
        if (followButtonView.actor == null) {
            ((DrawableImageView) followButtonView.icon).setImageResource(R.drawable.graphql_notifications_off_button_gray_outline);
            return;
        }
        // The early return keeps a redraw from replacing an icon already chosen since the last
        // pending request.
        if (!followButtonView.pendingIconUpdate) {
            LiveGamingBellController controller = followButtonView.controller;
            boolean isFollowing = followButtonView.isFollowed;
            controller.view.isMuted = isFollowing;
            return;
        }
        // Followed shows the blue checkmark either way. Not followed shows the gray
        // notifications-off outline when the gate is on, and the blue solid button when it is off.
        boolean isSubscribeExperienceVariant = ((ExperimentGate6) ServiceLocator.getService(2, 25125, followButtonView.injector)).isEnabled(followButtonView.isLive);
        DrawableImageView drawableImageView = (DrawableImageView) followButtonView.icon;
        if (isSubscribeExperienceVariant) {
            drawableImageView.setImageResource(z ? R.drawable.fbui_blue_solid_checkmark : R.drawable.graphql_notifications_off_button_gray_outline);
        } else {
            drawableImageView.setImageResource(z ? R.drawable.fbui_blue_solid_checkmark : R.drawable.generic_button_blue_solid);
        }
        followButtonView.isFollowed = z;
        followButtonView.pendingIconUpdate = false;
    }

    /**
     * Example: off-surface, isFollowed false, gate on, bell not following. setSubscribed(true)
     * runs, logFollow is sent, and isFollowed and isMuted become true. FollowRetryToast is posted,
     * the icon redraws as a checkmark and the listener gets true.
     */
    public final void onToggleFollow() {
        // Let the next icon update through
        pendingIconUpdate = true;

        // On the matching surface, the current state is taken from controller.view.isMuted rather
        // than isFollowed, and no toast is posted. pendingIconUpdate stays true even if the actor
        // check returns early.
        if (StringConstants5.$const$string(578).equals(surfaceName)) {
            if (actor == null || actor.getUsername() == null) {
                return;
            }
            if (!controller.view.isMuted) {
                // Subscribes only when the bell is not already following and the gate is on for
                // this live flag.
                if (!controller.view.isFollowing && ((ExperimentGate6) ServiceLocator.getService(2, 25125, injector)).isEnabled(isLive)) {
                    controller.setSubscribed(true);
                }
                ((LiveGamingLogger) ServiceLocator.getService(0, 49358, injector)).logFollow(actor.getUsername(), getSurface());
                isFollowed = true;
                controller.view.isMuted = true;
            } else {
                // The gate only chooses which unfollow event is logged.
                if (((ExperimentGate6) ServiceLocator.getService(2, 25125, injector)).isEnabled(isLive)) {
                    ((LiveGamingLogger) ServiceLocator.getService(0, 49358, injector)).logUnfollowConfirmed(actor.getUsername(), getSurface());
                } else {
                    ((LiveGamingLogger) ServiceLocator.getService(0, 49358, injector)).logUnfollow(actor.getUsername(), getSurface());
                }
                isFollowed = false;
                LiveGamingBellView liveGamingBellView = controller.view;
                liveGamingBellView.isMuted = false;
            }
        } else {
            // Check for actor
            if (actor == null || actor.getUsername() == null) {
                return;
            }

            // This branch sets isFollowed to the new state; the closing updateIcon(this,
            // isFollowed) redraws from it, because pendingIconUpdate is true by then.
            if (!isFollowed) {
                // Following
                LiveGamingBellView liveGamingBellView2 = controller.view;
                // Same subscribe rule as the other branch: only when not already following and the
                // gate is on.
                if (!liveGamingBellView2.isFollowing) {
                    if (((ExperimentGate6) ServiceLocator.getService(2, 25125, injector)).isEnabled(isLive)) {
                        controller.setSubscribed(true);
                    }
                }
                ((LiveGamingLogger) ServiceLocator.getService(0, 49358, injector)).logFollow(actor.getUsername(), getSurface());
                // isMuted is set to the new follow state, then a FollowRetryToast runnable is
                // posted on the event bus.
                LiveGamingBellView liveGamingBellView3 = controller.view;
                isFollowed = true;
                liveGamingBellView3.isMuted = true;
                ((EventBus8) ServiceLocator.getService(3, 17171, injector)).post(new FollowRetryToast(this));
            } else {
                // Unfollowing
                if (((ExperimentGate6) ServiceLocator.getService(2, 25125, injector)).isEnabled(isLive)) {
                    ((LiveGamingLogger) ServiceLocator.getService(0, 49358, injector)).logUnfollowConfirmed(actor.getUsername(), getSurface());
                    ((EventBus8) ServiceLocator.getService(3, 17171, injector)).post(new FollowSuccessToast(this));
                } else {
                    ((LiveGamingLogger) ServiceLocator.getService(0, 49358, injector)).logUnfollow(actor.getUsername(), getSurface());
                    ((EventBus8) ServiceLocator.getService(3, 17171, injector)).post(new FollowFailureToast(this));
                }
                // By here, FollowSuccessToast (gate on) or FollowFailureToast (gate off) has been
                // posted; both paths then clear isFollowed and the bell's isMuted.
                LiveGamingBellView liveGamingBellView4 = controller.view;
                isFollowed = false;
                liveGamingBellView4.isMuted = false;
            }
        }

        // Update the icon
        updateIcon(this, isFollowed);
        // The listener hears the final state only after the icon is redrawn; it is skipped when
        // null.
        if (listener != null) {
            listener.onFollowChanged(isFollowed);
        }
    }

    /**
     * Shows whether the viewer follows the channel, on the surface named, for a live video when
     * isLive; the button shows only while enabled. The follow and unfollow sources name what the
     * toggles are logged as coming from.
     */
    public final void bind(boolean followed, String channelId, String followSource, String unfollowSource, String surface, boolean enabled, boolean isLive) {
        this.surfaceName = surface;
        this.isLive = isLive;
        // Forcing the flag makes updateIcon draw followed. It stores followed too, unless the
        // actor is null, which is why isFollowed is assigned again next.
        this.pendingIconUpdate = true;
        updateIcon(this, followed);
        this.isFollowed = followed;
        setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Null surface is reported as UNKNOWN.
     */
    private String getSurface() {
        return surfaceName == null ? "UNKNOWN" : surfaceName;
    }

    /**
     * Gate off: shown only with an actor and z true. Gate on: shown whenever there is an actor,
     * and z is ignored.
     */
    public final void updateVisibility(boolean z) {
        if (!((ExperimentGate6) ServiceLocator.getService(2, 25125, injector)).isEnabled(isLive)) {
            setVisibility(actor == null || !z ? View.GONE : View.VISIBLE);
        } else {
            setVisibility(actor != null ? View.VISIBLE : View.GONE);
        }
    }
}
