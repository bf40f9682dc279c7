package app.livingroom;

import android.view.View;

/** The share tap of a story's feedback footer, run after the tap's own handling: starts the share flow. */
public final class ReactionsFooterHandler implements Runnable {
    public final ReactionsFooterListener footerListener;
    public final View view;

    public ReactionsFooterHandler(ReactionsFooterListener footerListener, View view) {
        this.footerListener = footerListener;
        this.view = view;
    }

    @Override
    public final void run() {
        ReactionsFooterListener listener = this.footerListener;
        ((ActionDispatcher) ServiceLocator.get(0, 10277, listener.footerEnvironment.feedBinder)).onShareClicked(listener.storyHolder, this.view, listener.placement.getActionContext(), VisibilityState2.DEFAULT, null);
    }
}
