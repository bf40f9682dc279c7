package app.livingroom;

import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;

/**
 * Redraws the object selector when its list changes; an empty list shows the empty state.
 */
public final class SectionCallback {
    public final MinutiaeObjectSelectorActivity activity;

    public SectionCallback(MinutiaeObjectSelectorActivity activity) {
        this.activity = activity;
    }

    public final void onSectionsChanged(SelectorSections sections) {
        // The tree is built after the first search starts, so a change before that has nothing to redraw.
        if (this.activity.mComponentTree != null) {
            Integer state = sections.items.isEmpty() ? VisibilityState2.EMPTY : VisibilityState2.DEFAULT;
            this.activity.mComponentTree.setRoot(MinutiaeObjectSelectorActivity.buildConfig(this.activity, state, null));
        }
    }
}
