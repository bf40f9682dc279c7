/*
 * Receives the animatable drawable loaded for a DelightsFloatingLauncher and stores it on the
 * owner as its animator. It attaches the owner's animator listener to the drawable's value
 * animator, marks the owner prepared and asks it to schedule a show. A load failure is logged and
 * also sent to analytics with the throwable's text.
 */
package app.livingroom;

public final class DelightsAnimatableCallback implements AnimatableCallback {
    public final DelightsFloatingLauncher owner;

    public DelightsAnimatableCallback(DelightsFloatingLauncher mOwner) {
        this.owner = mOwner;
    }

    public void onAnimatableReady(AnimatableDrawable animatableDrawable) {
        this.owner.animator = animatableDrawable;
        this.owner.animator.valueAnimator.addListener(this.owner.animatorListener);
        this.owner.isPrepared = true;
        DelightsFloatingLauncher.maybeScheduleShow(this.owner);
    }

    public void onFailure(Throwable throwable) {
        Logger2.error(DelightsFloatingLauncher.selfClass, "Failed to load image", throwable);
        ((AnalyticsLoggerProvider) ServiceLocator.get(3, 24792, this.owner.injector)).log(StringUtil2.format("Failed to load image:", throwable.toString()));
    }
}
