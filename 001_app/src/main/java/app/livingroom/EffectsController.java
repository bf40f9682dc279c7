/*
 * setItems replaces the items (null becomes an empty list), marks the state dirty and calls bind.
 * bind does nothing until attach has given it a view; it then reads each item's id and hands the
 * ids, the selected id and the label flag to the view. setVisible keeps the flag whether or not a
 * view is attached, and only shows or hides a view that is already there.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.photos.creativeediting.model.SwipeableParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** Binds the effects tray: its items, the selected one, and the view they show in. */
public final class EffectsController {
    public final EffectsNoOpCallback callback;
    public final EffectsEnvironmentFactory environmentFactory;
    public final Object source;
    public String selectedId;
    public boolean autoScroll;
    public boolean showLabels = true;
    public final EffectsControllerState state = new EffectsControllerState();
    public EffectsView view;
    public ImmutableList items = ImmutableList.of();
    public boolean visible;

    public EffectsController(EffectsNoOpCallback callback, EffectsEnvironmentFactory environmentFactory, Object source, String selectedId, boolean autoScroll) {
        this.callback = callback;
        this.environmentFactory = environmentFactory;
        this.source = source;
        this.selectedId = selectedId;
        this.autoScroll = autoScroll;
    }

    /** Shows the tray in view, sized width by height. */
    public final void attach(EffectsView view, int width, int height, boolean bindNow) {
        // The view is stored before the layout check, so bind still works for a view that has no
        // layout params.
        this.view = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet added to a layout has no params, and then the size is skipped.
        if (params != null) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
        // With bindNow false, items set earlier stay unbound and state.dirty stays true until the
        // next setItems.
        if (bindNow) {
            bind();
        }
    }

    /** The swipeable items the tray offers, and the id of the chosen one. */
    public final void setItems(ImmutableList items, String selectedId) {
        // Turning null into an empty list keeps bind's loop from failing, and the tray then shows
        // no items.
        this.items = items == null ? ImmutableList.of() : items;
        this.selectedId = selectedId;
        this.state.dirty = true;
        bind();
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        if (this.view != null) {
            this.view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void bind() {
        if (this.view == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        // Each item is cast to SwipeableParams, so an item of any other type throws
        // ClassCastException.
        for (Object item : this.items) {
            ids.add(((SwipeableParams) item).id);
        }
        this.view.bind(ids, this.selectedId, this.showLabels);
        // dirty is only cleared once the ids reach a view; a setItems call made with no view
        // leaves it true.
        this.state.dirty = false;
    }
}
