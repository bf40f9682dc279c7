package app.livingroom;

import android.view.View;

/**
 * Makes the transformer an expandable controller drives its anchor view with.
 */
public class ViewTransformerFactory {
    public ViewTransformer create(View view) {
        return new ViewTransformer(view);
    }
}
