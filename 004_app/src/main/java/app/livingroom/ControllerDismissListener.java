package app.livingroom;

/**
 * Click action that calls dismiss on the held data source every time it is clicked.
 */
public final class ControllerDismissListener implements ClickAction {
    public final ComposerDataSource controller;
    
    @Override
    public final void onClick() {
        this.controller.dismiss();
    }
    
    public ControllerDismissListener(ComposerDataSource controller) {
        this.controller = controller;
    }
}
