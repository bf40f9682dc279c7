/*
 * Creates a facepile view like the default factory does, but reverses its linear layout so items
 * are laid out from the opposite end. The cast assumes the view's layout manager is a
 * LinearLayoutManager.
 */
package app.livingroom;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class ConfiguredFacepileFactory implements FacepileFactory {
    @Override
    public final LiveFacepileView createView(Context context, int border, boolean compact) {
        LiveFacepileView view = new LiveFacepileView(border, compact);
        ((LinearLayoutManager) view.getLayoutManager()).setReverseLayout(true);

        return view;
    }
}
