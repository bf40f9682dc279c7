package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;

// Runs an action on the first layout and then removes this listener.
public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Runnable action;

    public final View view;

    public OneShotLayoutListener(Runnable action, View view) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // The action runs before removal. If it throws, the listener stays registered and fires
        // again on the next layout.
        action.run();
        ViewBackgrounds.removeOnGlobalLayoutListener(view, this);
    }
}
