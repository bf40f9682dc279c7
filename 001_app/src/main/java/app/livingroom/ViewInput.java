package app.livingroom;

import android.view.View;

/** A view whose drawing is the coordinator's input in place of a camera. */
public final class ViewInput {
    public final View view;
    public final CoordinatorListener listener;

    public ViewInput(View view, CoordinatorListener listener) {
        this.view = view;
        this.listener = listener;
    }
}
