package app.livingroom;

import android.view.View;

/** A quick feedback gesture on a view: the view tapped and the listener that applies the like. */
public final class ReactionAnimationEvent {
    public View view;
    public ReactionMutateListener listener;
}
