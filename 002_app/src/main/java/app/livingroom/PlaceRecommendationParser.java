package app.livingroom;

import android.content.Intent;

import com.facebook.local.recommendations.placepicker.RecommendationsPlacePickerActivity;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * Reads the places the place picker added from its result; none for no result.
 */
public final class PlaceRecommendationParser {
    private PlaceRecommendationParser() {
    }

    public static ImmutableList<String> parse(Intent data) {
        if (data == null) {
            return ImmutableList.of();
        }
        ArrayList<String> placeIds = data.getStringArrayListExtra(RecommendationsPlacePickerActivity.EXTRA_ADDED_PLACE_IDS);
        return placeIds == null ? ImmutableList.<String>of() : ImmutableList.copyOf(placeIds);
    }
}
