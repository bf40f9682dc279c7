/*
 * Wraps one child component in a column. When enabled is false, the column is drawn at alpha 0.5
 * and disabled. When the wrapper is hidden or has no child, it lays out nothing.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** Holds a text input: hidden when not visible, dimmed and untouchable when not enabled. */
public final class InputWrapperComponent extends BaseComponent {
    @Comparable(type = 10)
    public Component childComponent;
    @Comparable(type = 3)
    public boolean enabled;
    @Comparable(type = 3)
    public boolean visible;

    public InputWrapperComponent() {
        super("InputWrapperComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A null layout adds nothing, so a hidden or empty wrapper takes no part in the screen.
        if (!this.visible || this.childComponent == null) {
            return null;
        }
        Column.Builder wrapper = Column.create(c).child(this.childComponent);
        wrapper.alpha(this.enabled ? 1.0F : 0.5F);
        wrapper.enabled(this.enabled);
        return wrapper.build();
    }
}
