/*
 * A click handler that opens RecommendationsPlacePickerActivity for the list shown in a
 * RecommendationsViewActivity. It writes the same extras as PlacePickerLauncher but takes the list
 * id from the activity's node and sets is_cfa to true. It does nothing when the activity has no
 * node.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.local.recommendations.placepicker.RecommendationsPlacePickerActivity;
import com.facebook.local.recommendations.recommendationsview.RecommendationsViewActivity;

public final class RecommendationsViewClickListener implements View.OnClickListener {
    public final RecommendationsViewActivity activity;

    public RecommendationsViewClickListener(RecommendationsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RecommendationsViewActivity activity = this.activity;
        GraphQLNode node = activity.node;
        if (node != null) {
            PlacePickerLauncher launcher = activity.placePickerLauncher;
            String listId = node.getPlaceListId();
            // A null list id is reported through the activity's PlacePickerLauncher logger, and
            // the picker is not started.
            if (listId == null) {
                launcher.logger.report("RecommendationsPlacePickerLauncher", "PlaceListID is null while trying to launch the Rex Place Picker");
                return;
            }

            Intent intent = new Intent(activity, RecommendationsPlacePickerActivity.class);
            intent.putExtra("place_list_id", listId);
            // There is no comment, feedback or pending slot here, so those extras are written as
            // null.
            IntentExtras.putModelExtra(intent, "comment", null);
            IntentExtras.putModelExtra(intent, "feedback", null);
            intent.putExtra("pending_place_slot_id", (String) null);
            intent.putExtra("is_cfa", true);
            // Uses the same request code, 5111, as PlacePickerLauncher.launch, with the activity
            // receiving the result.
            IntentLauncher.startForResult(intent, 5111, activity);
        }
    }
}
