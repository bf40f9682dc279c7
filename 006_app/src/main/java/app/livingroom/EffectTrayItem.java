package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;

/**
 * One effect shown in the effects tray: the effect, its position among the shown effects, and
 * whether it is the selected one.
 */
public final class EffectTrayItem {
    public final InspirationModel model;
    public final int index;
    public final boolean selected;
    public final boolean enabled;
    public final boolean visible;

    public EffectTrayItem(InspirationModel model, int index, boolean selected, boolean enabled, boolean visible) {
        this.model = model;
        this.index = index;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = visible;
    }
}
