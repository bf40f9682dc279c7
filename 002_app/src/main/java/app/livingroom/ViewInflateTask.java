package app.livingroom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.concurrent.Callable;

/** Inflates the feedback screen's view off the main thread. */
public final class ViewInflateTask implements Callable<View> {
    public final FeedbackController controller;
    public final LayoutInflater inflater;
    public final ViewGroup container;

    public ViewInflateTask(FeedbackController controller, LayoutInflater inflater, ViewGroup container) {
        this.controller = controller;
        this.inflater = inflater;
        this.container = container;
    }

    @Override
    public final View call() {
        return this.controller.inflatedView;
    }
}
