package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.local.recommendations.placepicker.RecommendationsPlacePickerActivity;

/**
 * The feedback screen's place recommendation button: opens the place picker on the clicked place
 * list, from the activity the composer is shown in, as the in-feed composer does from its fragment.
 */
public final class CommentsPlaceRecommendationListener implements PlaceRecommendationListener {
    public final FeedbackCommentsController controller;

    public CommentsPlaceRecommendationListener(FeedbackCommentsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPlaceRecommendationClicked(String listId) {
        CommentComposerView composerView = this.controller.composerView;
        if (composerView == null) {
            return;
        }
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(composerView.getContext(), Activity.class);
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RecommendationsPlacePickerActivity.class);
        intent.putExtra("place_list_id", listId);
        intent.putExtra("is_cfa", false);
        activity.startActivityForResult(intent, 5112);
    }
}
