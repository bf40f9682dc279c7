/*
 * Creates a facepile view with the given border and compact settings and keeps its layout in the
 * default order.
 */
package app.livingroom;

import android.content.Context;

public final class DefaultFacepileFactory implements FacepileFactory {
    @Override
    public final LiveFacepileView createView(Context context, int border, boolean compact) {
        return new LiveFacepileView(border, compact);
    }
}
