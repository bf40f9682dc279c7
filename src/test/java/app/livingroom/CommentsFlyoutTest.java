/*
 * Robolectric tests that open the comments screen for a story's feedback in several display modes
 * and check that the comment list and composer appear once loading ends, and that closing the
 * screen tears it down. openFlyout builds a resumed host activity and feedback params, launches
 * the flyout through the service locator and drains the main looper.
 * assertCommentsShowOnceTheSpinnerStops polls through waitFor, then checks the list, the composer
 * and its hint. Tests find the flyout by its "feedback_flyout" tag and the controller in the
 * flyout's content container.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import com.facebook.graphql.enums.GraphQLFeedbackReadLikelihood;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.flyout.params.FeedbackFragmentConfigParams;
import com.facebook.ufiservices.flyout.params.PopoverParams;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentsFlyoutTest {

  /**
   * Polls at most 250 times, each round sleeping 20 ms so background work can finish, then
   * advancing the main looper one frame so posted tasks and frame callbacks run; at most about
   * five seconds. It returns quietly on timeout, so callers must assert the condition themselves.
   */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }
  }

  /** Opens the comments flyout of a story's feedback as the comments pill does, through binding 25263. */
  private static FragmentActivity openFlyout(FeedbackDisplayMode displayMode) {
    // setup() drives the activity to resumed, so the flyout's fragment transaction can commit on
    // it.
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FeedbackFragmentConfigBuilder display = new FeedbackFragmentConfigBuilder();
    display.displayType = displayMode;
    display.stateFlags = 1;
    FeedbackParamsBuilder params = new FeedbackParamsBuilder();
    // An empty feedback model; the comments still load and the spinner still has to stop.
    params.feedback = new GraphQLFeedback(0, new int[0]);
    params.storyId = "story-1";
    params.fragmentConfigParams = new FeedbackFragmentConfigParams(display);
    params.loggingParams = new com.facebook.api.ufiservices.common.FeedbackLoggingParams((String) null, "video", "video_channel_feed");
    ((FeedbackFlyoutLauncher) ServiceLocator.getService(7, 25263, ServiceLocator.get(host)))
        .show(host, params.build(), PopoverParams.DEFAULT_PARAMS, -1, GraphQLFeedbackReadLikelihood.UNSET, null);
    // Runs the pending fragment transactions and posted tasks, so the flyout and its views exist
    // before the host is returned.
    shadowOf(Looper.getMainLooper()).idle();
    return host;
  }

  private static void assertCommentsShowOnceTheSpinnerStops(FragmentActivity host) throws InterruptedException {
    // The spinner is the loading container's first child; it is looked up once, so every poll
    // reads the same view.
    View spinner = ((ViewGroup) host.findViewById(R.id.feedback_comments_loading)).getChildAt(0);
    waitFor(() -> spinner.getVisibility() == View.GONE);
    // Repeated after the wait because waitFor never fails on its own.
    assertEquals(View.GONE, spinner.getVisibility());
    assertTrue(host.findViewById(R.id.recycler_view).isShown());
    CommentComposerView composer = host.findViewById(R.id.in_feed_comment_composer_view);
    // isShown alone would also pass for a composer that was never laid out; the height check rules
    // that out.
    assertTrue(composer.editText.isShown() && composer.editText.getHeight() > 0);
    assertEquals(host.getString(R.string.comment_composer_hint), composer.editText.getHint().toString());
  }

  @Test
  public void threadedFlyoutHoldsTheCommentsScreenWhoseListAndComposerShowOnceItsSpinnerStops() throws Exception {
    FragmentActivity host = openFlyout(FeedbackDisplayMode.THREADED_FEEDBACK);
    FeedbackFlyoutFragment flyout = (FeedbackFlyoutFragment) host.getSupportFragmentManager().findFragmentByTag("feedback_flyout");
    // The controller must be the very fragment in the flyout's child content container, not merely
    // one of the same type.
    assertSame(flyout.feedbackController, flyout.getChildFragmentManager().findFragmentById(R.id.feedback_flyout_content));
    // The controller links back to the flyout as its container; the back test checks this link is
    // cleared.
    assertSame(flyout, flyout.feedbackController.fragmentContainer);
    assertCommentsShowOnceTheSpinnerStops(host);
    // The flyout reports the composer as its scrollable view.
    assertSame(host.findViewById(R.id.in_feed_comment_composer_view), flyout.getScrollableView());
  }

  /** The pill hands over params with no display options, so the flyout opens with its own, under its header. */
  @Test
  public void commentsPillOpensTheFlyoutOfItsStorysFeedbackWithItsCommentsAndComposer() throws Exception {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // Builds a story with an id whose feedback carries an id and a sentence naming who reacted.
    com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon feedback = GraphQLFeedback.newBuilder();
    feedback.setStringByKey(3355, "feedback-1");
    com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000 likers = com.facebook.graphql.model.GraphQLTextWithEntities.newBuilder();
    likers.setTextField("Rita Costa and 2 others", 272);
    feedback.setTreeByKey(1536467376, likers.buildTextWithEntities());
    com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon story = com.facebook.graphql.model.GraphQLStory.newBuilder();
    story.setStringByKey(3355, "story-1");
    story.setFeedback(feedback.buildFeedback());
    // The click goes through the pill listener with a plain view, as a tap on the pill would.
    new CommentsPillClickListener(new ChannelStoryContext(host, ServiceLocator.get(host), FeedProps.of(story.buildStory()), null)).onClick(new View(host));
    shadowOf(Looper.getMainLooper()).idle();
    FeedbackFlyoutFragment flyout = (FeedbackFlyoutFragment) host.getSupportFragmentManager().findFragmentByTag("feedback_flyout");
    assertSame(flyout.feedbackController, flyout.getChildFragmentManager().findFragmentById(R.id.feedback_flyout_content));
    // The params the pill passed carried no display options, yet the controller ends up in FLYOUT
    // mode.
    assertEquals(FeedbackDisplayMode.FLYOUT, flyout.feedbackController.feedbackParams.displayOptions.getDisplayType());
    FeedbackHeaderView header = host.findViewById(R.id.feedback_controller_header_view);
    // The controller's action bar is the header view found in the layout.
    assertSame(flyout.feedbackController.feedbackActionBar, header);
    assertCommentsShowOnceTheSpinnerStops(host);
    // The story's feedback names who reacted, so its header shows; with no top reactions it offers to see them.
    assertTrue(header.isShown() && header.getHeight() > 0);
    // The header shows the hidden-count string rather than the reactors' sentence.
    assertEquals(host.getString(R.string.feedback_header_hidden_count), header.actorTextView.getText().toString());
  }

  @Test
  public void storyFlyoutShowsItsCommentsAndComposerOnceItsSpinnerStops() throws Exception {
    assertCommentsShowOnceTheSpinnerStops(openFlyout(FeedbackDisplayMode.FLYOUT));
  }

  /** Back pops the flyout: it and its comments screen go through pause, view destruction and destruction. */
  @Test
  public void backClosesTheFlyoutOnceItsCommentsShow() throws Exception {
    FragmentActivity host = openFlyout(FeedbackDisplayMode.THREADED_FEEDBACK);
    FeedbackFlyoutFragment flyout = (FeedbackFlyoutFragment) host.getSupportFragmentManager().findFragmentByTag("feedback_flyout");
    // Held in a local so its state can be checked after the flyout is gone.
    FeedbackController controller = flyout.feedbackController;
    assertCommentsShowOnceTheSpinnerStops(host);
    // Back goes through the activity's dispatcher, as a system back press would.
    host.getOnBackPressedDispatcher().onBackPressed();
    // The release posted to the main thread and the one waiting on the screen's creation run.
    waitFor(() -> controller.getFragmentCreateImplFuture() == null);
    // Drains anything posted by the release before the checks below.
    shadowOf(Looper.getMainLooper()).idle();
    // The tag lookup is null once the flyout is popped from the manager.
    assertNull(host.getSupportFragmentManager().findFragmentByTag("feedback_flyout"));
    assertFalse(flyout.isAdded() || controller.isAdded());
    // The controller is marked destroyed and has no view left.
    assertTrue(controller.isDestroyed.get() && controller.getView() == null);
    assertNull(controller.fragmentContainer);
    // Back pops only the flyout; the host activity stays open.
    assertFalse(host.isFinishing());
  }

  @Test
  public void permalinkCommentsScreenRemovedFromItsHostPausesAndReleasesItsFeedback() throws Exception {
    FeedbackFragmentConfigBuilder display = new FeedbackFragmentConfigBuilder();
    display.displayType = FeedbackDisplayMode.THREADED_PERMALINK;
    display.stateFlags = 1;
    FeedbackParamsBuilder params = new FeedbackParamsBuilder();
    params.feedback = new GraphQLFeedback(0, new int[0]);
    params.storyId = "story-1";
    params.fragmentConfigParams = new FeedbackFragmentConfigParams(display);
    params.loggingParams = new com.facebook.api.ufiservices.common.FeedbackLoggingParams((String) null, "feed", "newsfeed");
    // Hosted directly by Start.host below, with no flyout around it.
    FeedbackController controller = FeedbackController.newInstance(params.build(), new Bundle(), null, 0L);
    FragmentActivity host = Start.host(controller);
    assertCommentsShowOnceTheSpinnerStops(host);
    // commitNow removes the controller synchronously, so its pause and destroy callbacks run
    // before the wait starts.
    host.getSupportFragmentManager().beginTransaction().remove(controller).commitNow();
    // Waits for the creation future to clear, which releases the feedback.
    waitFor(() -> controller.getFragmentCreateImplFuture() == null);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(controller.isResumed.get());
    // Both the view-destroyed flag and the destroyed flag are set after removal.
    assertTrue(controller.viewDestroyed && controller.isDestroyed.get());
    assertNull(controller.getFragmentCreateImplFuture());
    // The composer is gone from the host's views once the screen is removed.
    assertNull(host.findViewById(R.id.in_feed_comment_composer_view));
  }
}
