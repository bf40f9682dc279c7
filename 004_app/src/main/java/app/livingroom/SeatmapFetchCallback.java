package app.livingroom;

/**
 * Ends the seat map fetch: on a result the seat map view takes the loading view's place and the
 * checkout learns the seat map has loaded; with no result or on failure the null state is shown.
 */
public final class SeatmapFetchCallback extends FailureHandler {

    public final SeatmapFragment seatmapFragment;

    public SeatmapFetchCallback(SeatmapFragment seatmapFragment) {
        this.seatmapFragment = seatmapFragment;
    }

    @Override
    public final void handleSuccess(Object result) {
        SeatmapFragment fragment = this.seatmapFragment;
        if (fragment.container == null) {
            return;
        }
        if (result == null) {
            SeatmapFragment.showNullState(fragment);
            return;
        }
        if (fragment.seatMapView == null) {
            fragment.seatMapView = new SeatMapView(fragment.getContext());
            fragment.seatMapView.analytics = fragment.analyticsLogger;
            fragment.seatMapView.loggingParams = new LoggingParams(SeatmapFragment.createEventBuilder(fragment));
        }
        fragment.container.removeAllViews();
        fragment.container.addView(fragment.seatMapView);
        MovieCheckoutController controller = fragment.controller;
        controller.seatmapLoaded = true;
        MovieCheckoutController.notifyListeners(controller);
    }

    @Override
    public final void handleFailure(Throwable failure) {
        if (this.seatmapFragment.container == null) {
            return;
        }
        SeatmapFragment.showNullState(this.seatmapFragment);
    }
}
