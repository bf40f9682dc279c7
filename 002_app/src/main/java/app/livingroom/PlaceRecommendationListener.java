package app.livingroom;

/**
 * Told that the composer's place recommendation button was tapped, with the place list it is for.
 */
public interface PlaceRecommendationListener {
    void onPlaceRecommendationClicked(String str);
}
