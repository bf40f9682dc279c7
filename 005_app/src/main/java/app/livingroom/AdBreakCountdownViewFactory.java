/*
 * Creates an AdBreakCountdownView with no attributes and default style; the parent argument is
 * unused.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class AdBreakCountdownViewFactory implements ViewFactory2 {
    @Override
    public final View createView(Context context, ViewGroup parent) {
        return new AdBreakCountdownView(context, null, 0);
    }
}
