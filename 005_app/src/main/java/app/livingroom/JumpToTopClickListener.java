/*
 * Click handler for the jump-to-top button that RichDocumentRecyclerView.onLayout adds. On click
 * it calls A0m with 0 on the host's RecyclerView, unregisters the animator's feedback adapter and
 * state listener from the animator's event bus, and then runs animateAlpha with 1 and an
 * AnimationEndListener built on the same animator.
 */
package app.livingroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class JumpToTopClickListener implements View.OnClickListener {
    public final ScrollTarget host;
    public final HeaderAnimator animator;

    public JumpToTopClickListener(ScrollTarget host, HeaderAnimator animator) {
        this.host = host;
        this.animator = animator;
    }

    @Override
    public final void onClick(View view) {
        ((RecyclerView) ((RichDocumentView) host.host).recyclerView).A0m(0);
        HeaderAnimator animator = this.animator;
        ((EventBus2) animator.eventBus).unregister(animator.feedbackAdapter);
        ((EventBus2) animator.eventBus).unregister(animator.stateListener);
        HeaderAnimator.animateAlpha(animator, 1, new AnimationEndListener(animator));
    }
}
