package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * A part of the ad break controls that follows the playback session it is bound to, such as the
 * dots on the scrubber that mark ad breaks. Subclasses add their event subscriptions and react to
 * the ad story being shown or hidden.
 */
public abstract class ScrubberDotSubController {
    /** The bound session, or null while unbound. */
    public PlaybackSession2 session;
    /** Told when the dots change, set by the controls that own this controller. */
    public ScrubberDotDataListener listener;

    public void setListener(ScrubberDotDataListener listener) {
        this.listener = listener;
    }

    /** True between onAttach and onDetach; event subscribers ignore events while false. */
    private boolean attached;

    public boolean isActive() {
        return attached;
    }

    public void onAttach() {
        attached = true;
    }

    public void onPause() {
    }

    /** Drops the bound session when the controls clean up, before their state goes. */
    public void onCleanup() {
        onUnbind();
    }

    /** Drops the bound session when the controls start over with the same story. */
    public void clear() {
        onUnbind();
    }

    public void onBind(PlaybackSession2 playbackSession, boolean resuming) {
        this.session = playbackSession;
    }

    /** The playback an ad break plugin bound this controller to, or null. */
    public AdBreakSnapshot adBreakSnapshot;

    public void bindAdBreak(AdBreakSnapshot snapshot, boolean resuming) {
        this.adBreakSnapshot = snapshot;
    }

    public void onUnbind() {
        this.session = null;
    }

    public void onDetach() {
        attached = false;
        this.session = null;
    }

    public void registerSubscriptions(AdBreakSubscriptionManager subscriptionManager) {
    }

    public void onShown(GQLTypeModelWTreeShape1S0000000 adBreak) {
    }

    public void onFetchStarted(GQLTypeModelWTreeShape1S0000000 adBreak) {
    }

    public void onFetchFinished(GQLTypeModelWTreeShape1S0000000 adBreak) {
    }

    public void onAdDotReached(GQLTypeModelWTreeShape1S0000000 adBreak) {
    }

    /** The ad break's story changed, as when it was fetched again. */
    public void onStoryUpdated(GQLTypeModelWTreeShape1S0000000 adBreak) {
    }

    /** Lets go of the session when the controls are released; the same as detaching. */
    public void release() {
        onDetach();
    }

    public void onHidden(GQLTypeModelWTreeShape1S0000000 adBreak) {
    }
}
