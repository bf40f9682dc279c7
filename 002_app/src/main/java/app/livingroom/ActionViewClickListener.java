package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.List;

/**
 * Routes a click on a menu item's action view to the listener with the spec at the item's menu
 * position.
 */
public final class ActionViewClickListener implements View.OnClickListener {
    public final ViewClickHandler listener;
    public final List specs;
    public final int index;

    public ActionViewClickListener(ViewClickHandler listener, List specs, int index) {
        this.listener = listener;
        this.specs = specs;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onViewClick(view, (TitleBarButtonSpec) this.specs.get(this.index));
    }
}
