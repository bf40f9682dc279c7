package app.livingroom;

/** Puts the live feedback plugin back to the visibility it had before the nux dialog hid it. */
public final class RestorePluginVisibilityRunnable implements Runnable {
    public final LiveEventsNuxController controller;
    public final int visibility;

    public RestorePluginVisibilityRunnable(LiveEventsNuxController controller, int visibility) {
        this.controller = controller;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        LiveFeedbackInputController input = (LiveFeedbackInputController) ServiceLocator.get(1, 25163, this.controller.plugin.plugin.pluginHolder.plugin.injector);
        input.setPluginVisibility(this.visibility);
    }
}
