/*
 * Creates a new AdBreakStartingIndicatorView with no attributes and style 0 on each call; parent
 * is not used.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class AdBreakStartingIndicatorViewFactory implements ViewFactory2 {
    @Override public final View createView(Context reactContext, ViewGroup parent) {
        AdBreakStartingIndicatorView view = new AdBreakStartingIndicatorView(reactContext, null, 0);
        return view;
    }
}
