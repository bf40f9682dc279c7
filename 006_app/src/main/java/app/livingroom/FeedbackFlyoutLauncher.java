package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.enums.GraphQLFeedbackReadLikelihood;
import com.facebook.ufiservices.flyout.params.FeedbackFragmentConfigParams;
import com.facebook.ufiservices.flyout.params.FeedbackParams;
import com.facebook.ufiservices.flyout.params.PopoverParams;

/**
 * Opens the feedback flyout of a story (binding 25263): the flyout holding its feedback fragment,
 * over the activity the context belongs to, closed again with back. The read likelihood and the
 * comment to fall back on go to the fragment's data fetch. Params that carry no display options
 * get the flyout's defaults.
 */
public final class FeedbackFlyoutLauncher {
    public FeedbackFlyoutLauncher(InjectorLike injector) {
    }

    /** Does nothing when the context belongs to no fragment activity. */
    public final void show(Context context, FeedbackParams params, PopoverParams popoverParams, int position, GraphQLFeedbackReadLikelihood readLikelihood, String fallbackCommentId) {
        FragmentActivity activity = (FragmentActivity) ContextUtils.findContextOfType(context, FragmentActivity.class);
        if (activity == null) {
            return;
        }
        Bundle dataFetchBundle = new Bundle();
        dataFetchBundle.putInt("position", position);
        dataFetchBundle.putSerializable("read_likelihood", readLikelihood);
        dataFetchBundle.putString("fallback_comment_id", fallbackCommentId);
        if (params.displayOptions == null) {
            FeedbackFragmentConfigBuilder display = new FeedbackFragmentConfigBuilder();
            display.requiredKeys.add("feedbackDisplayType");
            display.displayType = FeedbackDisplayMode.FLYOUT;
            FeedbackParamsBuilder builder = FeedbackParamsBuilder.from(params);
            builder.fragmentConfigParams = new FeedbackFragmentConfigParams(display);
            params = builder.build();
        }
        FeedbackFlyoutFragment flyout = new FeedbackFlyoutFragment();
        flyout.feedbackController = FeedbackController.newInstance(params, dataFetchBundle, null, -1L);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, flyout, "feedback_flyout").addToBackStack(null).commit();
    }
}
