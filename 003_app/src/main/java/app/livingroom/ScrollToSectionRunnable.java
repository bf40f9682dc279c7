package app.livingroom;

import android.view.View;

/** Scrolls the flow's screen to the section picked for the objective, once it is laid out. */
public final class ScrollToSectionRunnable implements Runnable {
    public final View target;
    public final BoostActionType objective;

    public ScrollToSectionRunnable(View target, BoostActionType objective) {
        this.target = target;
        this.objective = objective;
    }

    @Override
    public void run() {
        ScrollUtils.scrollToView(target);
    }
}
