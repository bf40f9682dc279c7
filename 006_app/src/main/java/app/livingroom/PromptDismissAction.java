/*
 * Action whose dismiss calls the static CreativeLabFeedController.refreshUnits with the controller
 * given at construction.
 */
package app.livingroom;

public final class PromptDismissAction extends BaseAction {
    public final CreativeLabFeedController controller;

    public PromptDismissAction(CreativeLabFeedController controller) {
        this.controller = controller;
    }

    public final void dismiss() {
        CreativeLabFeedController.refreshUnits(this.controller);
    }
}
