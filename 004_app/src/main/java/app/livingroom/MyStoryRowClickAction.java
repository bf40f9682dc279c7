package app.livingroom;

import android.view.View;

/**
 * Checks or unchecks the share sheet's My Story row when it is clicked, and has the post's privacy
 * follow it.
 */
public final class MyStoryRowClickAction implements View.OnClickListener {
    public final MyStoryRowController controller;

    public MyStoryRowClickAction(MyStoryRowController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        view.setSelected(!view.isSelected());
        new MyStoryRowRunnable(this.controller).run();
    }
}
