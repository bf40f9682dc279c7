/*
 * Forwards a place recommendation click from the composer to the place picker, launched from the
 * in-feed composer fragment with the clicked string.
 */
package app.livingroom;

public final class PlaceRecommendationButtonListener implements PlaceRecommendationListener {
    public final InFeedCommentComposerFragment fragment;

    public PlaceRecommendationButtonListener(InFeedCommentComposerFragment inFeedCommentComposerFragment) {
        this.fragment = inFeedCommentComposerFragment;
    }

    @Override
    public final void onPlaceRecommendationClicked(String str) {
        PlacePickerLauncher.launchFromFragment(this.fragment, str);
    }
}
