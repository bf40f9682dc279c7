/*
 * An overlay that slides its container in once shown, runs a three-second countdown ring, then
 * plays a checkmark sequence and fades out. Each step is a separate listener class that reads this
 * plugin's public fields. onShown posts ContainerSlideInRunnable, whose end starts the ring
 * through SlideInEndListener; the ring's finish runs CountdownFinishListener, and the icon's end
 * runs CheckmarkAnimationListener. processingTask is replaced at each presenter.play call and
 * cleared by handleDismiss.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class EndingCountdownPlugin extends AnnouncementHeader {
    /**
     * May stay null, in which case handleDismiss skips the status report.
     */
    public EndingCountdownListener listener;
    public final int animDuration;
    public final View checkmarkView;
    public final View container;
    public final CountdownRing countdownRing;
    public final GlyphButton icon;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public final CloseButton closeButton;
    public CountdownPresenter presenter;
    public ProcessingTask processingTask;
    public final View processingView;
    public final int slideOffset;

    public View getContainer() {
        return this.container;
    }

    public void setListener(EndingCountdownListener endingCountdownListener) {
        this.listener = endingCountdownListener;
    }

    @Override
    public final boolean handleDismiss() {
        // Without an environment from the base class, nothing is torn down and false is returned.
        if (super.environment == null) {
            return false;
        }
        this.countdownRing.stopCountdown();
        this.countdownRing.animate().cancel();
        // Listeners are removed before cancel because cancelling a property animation still
        // delivers its end callback, and that callback would start the next step of the chain.
        this.container.animate().setListener(null).cancel();
        this.closeButton.animate().cancel();
        this.checkmarkView.animate().cancel();
        this.processingView.animate().cancel();
        this.icon.animate().setListener(null).cancel();
        if (this.listener != null) {
            EndingCountdownListener countdownListener = this.listener;
            PresenceStatus presenceStatus = countdownListener.controller.status;
            // Report offline instead of online when the connection is gone.
            if (presenceStatus == PresenceStatus.ONLINE && !countdownListener.controller.broadcaster.session.connection.connected) {
                presenceStatus = PresenceStatus.OFFLINE;
            }
            countdownListener.controller.broadcaster.getStatusUpdater().setState(presenceStatus, null);
        }
        // The task is stopped and nulled, so the next play call receives null.
        if (this.processingTask != null) {
            this.processingTask.stop();
            this.processingTask = null;
        }
        return true;
    }

    public EndingCountdownPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.presenter = CountdownPresenter.getInstance(ServiceLocator.get(getContext()));
        setContentView(2132214423);
        this.container = findChildView(2131298745);
        this.countdownRing = (CountdownRing) findChildView(2131298721);
        // The countdown lasts 3000 ms. animDuration below is the platform's medium animation time.
        this.countdownRing.setCountdownDurationMillis(3000);
        this.countdownRing.setCountdownRingContainerListener(new CountdownFinishListener(this));
        this.icon = (GlyphButton) findChildView(2131298720);
        this.closeButton = (CloseButton) findChildView(2131298719);
        this.closeButton.setOnClickListener(new EndingCountdownCloseListener(this));
        this.checkmarkView = findChildView(2131298722);
        this.processingView = findChildView(2131298718);
        this.slideOffset = getResources().getDimensionPixelOffset(2132082744);
        this.animDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    @Override
    public final void onShown() {
        super.onShown();
        this.container.setAlpha(0.0f);
        // The container is hidden first, and the slide-in is posted so that it runs on a later
        // turn of the UI thread rather than inside onShown.
        this.container.post(new ContainerSlideInRunnable(this));
    }
}
