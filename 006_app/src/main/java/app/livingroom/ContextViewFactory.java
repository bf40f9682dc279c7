/*
 * Builds a new ContextView on each call; the parent group passed in is not used.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class ContextViewFactory implements ViewFactory2 {
    public final View createView(Context context, ViewGroup viewGroup) {
        return new ContextView(context);
    }
}
