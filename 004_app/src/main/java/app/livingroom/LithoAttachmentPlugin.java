package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

/** A composer attachment plugin whose attachment is drawn with components. */
public abstract class LithoAttachmentPlugin extends ComposerAttachmentPlugin {
    // Set between bindView and unbindView, with the view the component is drawn in.
    public boolean bound;
    public ComponentContext componentContext;
    public LithoView view;

    /** The attachment's component; null draws nothing. */
    public Component createComponent(ComponentContext c) {
        return null;
    }

    /** Whether the model holds what the attachment is drawn from. */
    public boolean canBind() {
        return true;
    }

    /** Clears what an earlier binding left behind, before the plugin binds again. */
    public void reset() {
    }

    /** Lets go of what the binding held, after the plugin unbinds. */
    public void release() {
    }

    /** Draws the attachment again from the current model; nothing happens while unbound. */
    public void invalidate() {
        if (!bound || view == null || componentContext == null) {
            return;
        }
        view.setComponent(canBind() ? createComponent(componentContext) : null);
    }
}
