package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sets up a view built in code before it is added to its parent: its size and id.
 */
public final class LayoutViewWrapper {
    public final View view;

    public LayoutViewWrapper(View view) {
        this.view = view;
    }

    /** Width and height in pixels, or ViewGroup.LayoutParams.MATCH_PARENT (-1) / WRAP_CONTENT (-2). */
    public final void setSize(int width, int height) {
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        if (params == null) {
            this.view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            params.width = width;
            params.height = height;
            this.view.setLayoutParams(params);
        }
    }

    public final void setId(int id) {
        this.view.setId(id);
    }
}
