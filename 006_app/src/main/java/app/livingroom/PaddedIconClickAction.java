package app.livingroom;

/**
 * The padded icon's tap. The icon only marks its place in the toolbar: a tap on it changes
 * nothing in the session.
 */
public final class PaddedIconClickAction implements ClickAction2 {
    public final PaddedIconController controller;

    public PaddedIconClickAction(PaddedIconController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick() {
    }
}
