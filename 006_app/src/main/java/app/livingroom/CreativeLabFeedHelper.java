package app.livingroom;

/**
 * Fills the controller's units: the access state each enabled unit gives for the controller's
 * params, kept by unit type, after which the ordered list is built and handed on. unitOrder is the
 * order the feed was opened with.
 */
public final class CreativeLabFeedHelper {
    public final CreativeLabFeedController controller;
    public final String unitOrder;

    public CreativeLabFeedHelper(CreativeLabFeedController controller, String unitOrder) {
        this.controller = controller;
        this.unitOrder = unitOrder;
    }

    public void loadUnits() {
        synchronized (controller) {
            controller.unitMap.clear();
            controller.unitMap.putAll(controller.unitRegistry.collectUnits(controller.params));
        }
        CreativeLabFeedController.refreshUnits(controller);
    }
}
