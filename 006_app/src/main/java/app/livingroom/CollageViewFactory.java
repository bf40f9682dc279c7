/*
 * Creates a new CollageView2 on every call and does not use the parent view group.
 * MultiPhotoClusterUnitComponent shares one static instance.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class CollageViewFactory implements ViewFactory2 {
    @Override
    public final View createView(final Context context, final ViewGroup viewGroup) {
        return new CollageView2(context);
    }
}
