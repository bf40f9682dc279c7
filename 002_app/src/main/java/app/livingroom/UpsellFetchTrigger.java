/*
 * When the watched view hides, asks the bottom sheet types fetcher to load its data and hands the
 * result to an UpsellFetchCallback bound to the same coordinator.
 */
package app.livingroom;

public final class UpsellFetchTrigger implements VisibilityListener7 {
    public final SaveActionCoordinator controller;

    public UpsellFetchTrigger(SaveActionCoordinator controller) {
        this.controller = controller;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
        ((BottomSheetTypesFetcher) ServiceLocator.getService(2, 25379, this.controller.serviceLocator)).fetchBottomSheetTypes(new UpsellFetchCallback(this));
    }
}
