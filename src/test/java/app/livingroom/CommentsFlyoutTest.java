package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import com.facebook.graphql.enums.GraphQLFeedbackReadLikelihood;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.flyout.params.FeedbackFragmentConfigParams;
import com.facebook.ufiservices.flyout.params.PopoverParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentsFlyoutTest {

  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }
  }

  /** Opens the comments flyout of a story's feedback as the comments pill does, through binding 25263. */
  private static FragmentActivity openFlyout(FeedbackDisplayMode displayMode) {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FeedbackFragmentConfigBuilder display = new FeedbackFragmentConfigBuilder();
    display.displayType = displayMode;
    display.stateFlags = 1;
    FeedbackParamsBuilder params = new FeedbackParamsBuilder();
    params.feedback = new GraphQLFeedback(0, new int[0]);
    params.storyId = "story-1";
    params.fragmentConfigParams = new FeedbackFragmentConfigParams(display);
    params.loggingParams = new com.facebook.api.ufiservices.common.FeedbackLoggingParams((String) null, "video", "video_channel_feed");
    ((FeedbackFlyoutLauncher) ServiceLocator.getService(7, 25263, ServiceLocator.get(host)))
        .show(host, params.build(), PopoverParams.DEFAULT_PARAMS, -1, GraphQLFeedbackReadLikelihood.UNSET, null);
    shadowOf(Looper.getMainLooper()).idle();
    return host;
  }

  private static void assertCommentsShowOnceTheSpinnerStops(FragmentActivity host) throws InterruptedException {
    View spinner = ((ViewGroup) host.findViewById(R.id.feedback_comments_loading)).getChildAt(0);
    waitFor(() -> spinner.getVisibility() == View.GONE);
    assertEquals(View.GONE, spinner.getVisibility());
    assertTrue(host.findViewById(R.id.recycler_view).isShown());
    CommentComposerView composer = host.findViewById(R.id.in_feed_comment_composer_view);
    assertTrue(composer.editText.isShown() && composer.editText.getHeight() > 0);
    assertEquals(host.getString(R.string.comment_composer_hint), composer.editText.getHint().toString());
  }

  @Test
  public void threadedFlyoutHoldsTheCommentsScreenWhoseListAndComposerShowOnceItsSpinnerStops() throws Exception {
    FragmentActivity host = openFlyout(FeedbackDisplayMode.THREADED_FEEDBACK);
    FeedbackFlyoutFragment flyout = (FeedbackFlyoutFragment) host.getSupportFragmentManager().findFragmentByTag("feedback_flyout");
    assertSame(flyout.feedbackController, flyout.getChildFragmentManager().findFragmentById(R.id.feedback_flyout_content));
    assertSame(flyout, flyout.feedbackController.fragmentContainer);
    assertCommentsShowOnceTheSpinnerStops(host);
    assertSame(host.findViewById(R.id.in_feed_comment_composer_view), flyout.getScrollableView());
  }

  @Test
  public void storyFlyoutShowsItsCommentsAndComposerOnceItsSpinnerStops() throws Exception {
    assertCommentsShowOnceTheSpinnerStops(openFlyout(FeedbackDisplayMode.FLYOUT));
  }
}
