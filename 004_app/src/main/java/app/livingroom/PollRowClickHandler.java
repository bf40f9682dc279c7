/*
 * Listens for the soft keyboard showing or hiding. On each change it logs keyboard_shown or
 * keyboard_hidden to the reshare funnel and sets the share sheet's keyboard-visible state to
 * match.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Keeps the share sheet's keyboard state in step with the soft keyboard, and logs each change. */
public final class PollRowClickHandler implements SoftKeyboardStateListener {
    public final ReshareFunnelLogger funnelLogger;
    public final ComponentContext context;

    public PollRowClickHandler(ReshareFunnelLogger funnelLogger, ComponentContext context) {
        this.funnelLogger = funnelLogger;
        this.context = context;
    }

    /**
     * The height given is not used; only visibility goes into the sheet's state.
     */
    @Override
    public final void onKeyboardShown(int keyboardHeight) {
        this.funnelLogger.funnelLogger.logAction(ReshareFunnelLogger.FUNNEL, "keyboard_shown");
        SharesheetComponent.updateKeyboardVisible(this.context, true);
    }

    @Override
    public final void onKeyboardHidden() {
        this.funnelLogger.funnelLogger.logAction(ReshareFunnelLogger.FUNNEL, "keyboard_hidden");
        SharesheetComponent.updateKeyboardVisible(this.context, false);
    }

    /**
     * Height changes alone are ignored; only the shown and hidden transitions change the sheet's
     * state.
     */
    @Override
    public final void onKeyboardHeightChanged(int keyboardHeight) {
    }
}
