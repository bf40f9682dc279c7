/*
 * Forwards a place recommendation click to the place picker, launched from the controller's
 * fragment with the given string.
 */
package app.livingroom;

public final class PlaceRecommendationDelegate implements PlaceRecommendationListener {
    public final FeedbackController3 controller;

    public PlaceRecommendationDelegate(FeedbackController3 holder) {
        this.controller = holder;
    }

    @Override
    public final void onPlaceRecommendationClicked(String str) {
        PlacePickerLauncher.launchFromFragment(this.controller.fragment, str);
    }
}
