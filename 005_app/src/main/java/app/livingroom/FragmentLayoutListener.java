package app.livingroom;

import android.view.ViewTreeObserver;

/** Keeps a watch-and-browse session's bubble on its anchor as the panel is laid out again. */
public final class FragmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WatchAndBrowseController controller;

    public FragmentLayoutListener(WatchAndBrowseController controller) {
        this.controller = controller;
    }

    @Override
    public final void onGlobalLayout() {
        ArrowBubble bubble = controller.bubble;
        if (bubble != null) {
            bubble.refreshPosition();
        }
    }
}
