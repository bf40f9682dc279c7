package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * The dialog a warning-screen feedback form is shown in, with the context of the component that
 * opened it: the form dismisses the dialog, and a sent appeal refreshes the opener.
 */
public final class FeedbackCallback {
    public final ComponentContext componentContext;
    public final BaseDialog2 dialog;

    public FeedbackCallback(ComponentContext componentContext, BaseDialog2 dialog) {
        this.componentContext = componentContext;
        this.dialog = dialog;
    }
}
