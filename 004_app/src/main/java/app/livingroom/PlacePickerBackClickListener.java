/*
 * Click listener that passes every click to the held activity's onBackPressed, so a view behaves
 * like the back button.
 */
package app.livingroom;

import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.local.recommendations.placepicker.RecommendationsPlacePickerActivity;

public final class PlacePickerBackClickListener implements View.OnClickListener {
    public final RecommendationsPlacePickerActivity activity;

    public PlacePickerBackClickListener(RecommendationsPlacePickerActivity recommendationsPlacePickerActivity) {
        this.activity = recommendationsPlacePickerActivity;
    }

    /**
     * The clicked view is ignored, and each click triggers the activity's back handling once.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((FbFragmentActivity) this.activity).onBackPressed();
    }
}
