package app.livingroom;

import android.view.View;

import com.google.common.collect.ImmutableList;

/**
 * What a reactions footer shows: its buttons, in order, and whether it is visible.
 */
public final class FooterModel {
    public final ImmutableList<View> buttons;
    public final boolean visible;

    public FooterModel(ImmutableList<View> buttons, boolean visible) {
        this.buttons = buttons;
        this.visible = visible;
    }
}
