package app.livingroom;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows and takes away the confetti popup of the reaction education over a story's footer
 * (binding 10306), and keeps each story's education flags by its id.
 */
public final class ConfettiPopupHelper {
    public final ScopeSnapshot scope;
    public final Map<String, EducationFlags> flagsByStoryId = new HashMap<>();
    public ViewGroup parent;
    public PopupWindow popup;

    public ConfettiPopupHelper(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    /** The story's flags; a story seen for the first time gets fresh ones, kept once the caller puts them. */
    public EducationFlags getFlags(ModelKey story) {
        EducationFlags flags = this.flagsByStoryId.get(story.getId());
        return flags != null ? flags : new EducationFlags();
    }

    /**
     * Dismisses the popup if it still shows. A parent that has left its window takes the popup's
     * window with it, and dismissing then would fail, so nothing is done.
     */
    public static void removePopup(ViewGroup parent, PopupWindow popup) {
        if (popup != null && popup.isShowing() && parent != null && parent.isAttachedToWindow()) {
            popup.dismiss();
        }
    }
}
