/*
 * Starts RecommendationsPlacePickerActivity for a result, passing the place list id, the comment
 * and feedback models, a pending slot id and an is_cfa flag as intent extras. The instance method
 * launch derives the list id and the feedback from FeedProps; if either is missing, it reports to
 * the logger and returns without starting anything. The static fragment path takes the list id
 * directly and sends null comment, feedback and slot. Both paths set is_cfa to false; launch uses
 * request code 5111 and the fragment path uses 5112.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.local.recommendations.placepicker.RecommendationsPlacePickerActivity;

public final class PlacePickerLauncher {
    /**
     * RecommendationsViewClickListener also uses this logger directly to report a missing list id.
     */
    public final ErrorReporter logger;

    public static void launchFromFragment(Fragment fragment, String listId) {
        Context context = fragment.getContext();
        Intent intent = new Intent(context, RecommendationsPlacePickerActivity.class);
        intent.putExtra("place_list_id", listId);
        // The comment, feedback and slot extras are still written, as null values.
        IntentExtras.putModelExtra(intent, "comment", null);
        IntentExtras.putModelExtra(intent, "feedback", null);
        intent.putExtra("pending_place_slot_id", (String) null);
        intent.putExtra("is_cfa", false);
        IntentLauncher.startForResult(intent, 5112, fragment);
    }

    public PlacePickerLauncher(InjectorContext context) {
        logger = ErrorReporterProvider.create(context);
    }

    public static final PlacePickerLauncher create(InjectorContext context) {
        return new PlacePickerLauncher(context);
    }

    public final void launch(Activity activity, GraphQLComment comment, FeedProps feedProps, String pendingSlotId) {
        String listId = StoryPlaceListIdExtractor.extractPlaceListId(feedProps);
        // The list id is checked first, so a missing list id stops the launch before the feedback
        // lookup runs.
        if (listId == null) {
            logger.report("RecommendationsPlacePickerLauncher", "PlaceListID is null while trying to launch the Rex Place Picker");
            return;
        }

        GraphQLFeedback feedback = AttachmentSponsorship.getFeedback(feedProps);
        if (feedback == null) {
            logger.report("RecommendationsPlacePickerLauncher", "GraphQLFeedback is null while trying to launch the Rex Place Picker");
            return;
        }

        // This point is reached only with a non-null list id and feedback; the comment and
        // pendingSlotId are passed through unchecked and may be null.
        Intent intent = new Intent(activity, RecommendationsPlacePickerActivity.class);
        intent.putExtra("place_list_id", listId);
        IntentExtras.putModelExtra(intent, "comment", comment);
        IntentExtras.putModelExtra(intent, "feedback", feedback);
        intent.putExtra("pending_place_slot_id", pendingSlotId);
        intent.putExtra("is_cfa", false);

        IntentLauncher.startForResult(intent, 5111, activity);
    }
}
