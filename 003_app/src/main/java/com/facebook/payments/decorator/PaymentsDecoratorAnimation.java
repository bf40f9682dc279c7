package com.facebook.payments.decorator;

import app.livingroom.ToolbarStyle;

/**
 * How a payments screen enters and leaves: slid in from the side, or raised from the bottom as a
 * modal.
 */
public enum PaymentsDecoratorAnimation {
    PUSH(ToolbarStyle.BACK_ARROW),
    MODAL_BOTTOM(ToolbarStyle.CROSS);

    /** The title bar's navigation icon: back for a pushed screen, a cross for a modal one. */
    public final ToolbarStyle mTitleBarNavIconStyle;

    PaymentsDecoratorAnimation(ToolbarStyle titleBarNavIconStyle) {
        this.mTitleBarNavIconStyle = titleBarNavIconStyle;
    }
}
