package app.livingroom;

import android.view.View;

/** Passes a tap on the commentating button to its controller. */
public final class FbbClickListener implements View.OnClickListener {
    private final CommentatingFbbController controller;

    public FbbClickListener(CommentatingFbbController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.onTap();
    }
}
