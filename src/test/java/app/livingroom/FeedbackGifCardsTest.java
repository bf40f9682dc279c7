/*
 * Robolectric tests, run with native graphics, that host instant-article cards, the GIF picker, a
 * video info tab and the comments screen. Each test waits for its screen to settle and then checks
 * that a given text is shown, has a size, and is drawn in a colour that is not transparent.
 * waitFor polls a condition while advancing the main looper one frame delay at a time, and
 * findText searches the tree depth first for exact text. Several tests build their input models by
 * hand and pass them to fragments through intent extras or constructors.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.flyout.params.FeedbackFragmentConfigParams;
import com.facebook.friendsharing.gif.activity.GifPickerActivity;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackGifCardsTest {

  /**
   * Up to 250 tries 20 ms apart. On timeout it returns quietly, so the assertions after each call
   * report the failure.
   */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      // Frames wait on the clock (Start pauses them), and a layout asked for holds the queue until one passes.
      shadowOf(Looper.getMainLooper()).idleFor(org.robolectric.shadows.ShadowChoreographer.getFrameDelay());
    }
  }

  /**
   * Pre-order and first match wins. The instanceof test in the loop condition skips children for
   * views that are not groups, and the method returns null when nothing matches.
   */
  private static TextView findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      TextView found = findText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static void assertShows(TextView view, String text) {
    assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    assertEquals(text, view.getText().toString());
    // Color.alpha takes the top byte, so zero would mean the text is invisible whatever its
    // content.
    assertTrue(android.graphics.Color.alpha(view.getCurrentTextColor()) > 0);
  }

  @Test
  public void carouselAdThatCantBeHadSaysSoInItsContainer() throws Exception {
    Activity host = Start.host("com.facebook.instantarticles.IACarouselAdFragment", new Intent()
        .putExtra("extra_instant_article_carousel_ad_graphql_id", "ad-5"));
    ViewGroup container = host.findViewById(R.id.ia_carousel_ad_container);
    // Waits for the container to hold a second child and to be laid out. That child is then
    // expected to be the TextView with the load error.
    waitFor(() -> container.getChildCount() > 1 && container.getHeight() > 0);
    assertShows((TextView) container.getChildAt(1), host.getString(R.string.ia_carousel_card_load_error));
  }

  @Test
  public void emailCardThatCantBeHadSaysSoInItsTitle() throws Exception {
    Activity host = Start.host("com.facebook.instantarticles.IAEmailCTAFragment", new Intent()
        .putExtra("extra_instant_article_carousel_cta_id", "cta-2"));
    TextView title = host.findViewById(R.id.ia_email_cta_title);
    // A non-zero height shows the title has been laid out, not just inflated.
    waitFor(() -> title.getHeight() > 0);
    assertShows(title, host.getString(R.string.ia_carousel_card_load_error));
  }

  @Test
  public void stonehengeCardThatCantBeHadSaysSoInItsText() throws Exception {
    Activity host = Start.host("com.facebook.instantarticles.paywall.IAStonehengeCTAFragment", new Intent()
        .putExtra("extra_instant_article_carousel_cta_id", "cta-3").putExtra("extra_instant_article_carousel_publisher_id", "publisher-4"));
    TextView text = host.findViewById(R.id.stonehenge_cta_text);
    waitFor(() -> text.getHeight() > 0);
    assertShows(text, host.getString(R.string.ia_carousel_card_load_error));
  }

  @Test
  public void gifPickerSearchesAsTypedAndSaysWhenNoGifIsFound() throws Exception {
    GifPickerActivity host = Robolectric.buildActivity(GifPickerActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), GifPickerActivity.class)).setup().get();
    EditText search = host.gifPickerFragment.pickerController.searchHandler.searchField;
    // setText notifies the field's text watchers, and the idle runs whatever they posted, so no
    // separate submit is made.
    search.setText("cats");
    shadowOf(Looper.getMainLooper()).idle();
    assertShows(findText(host.getWindow().getDecorView(), host.getString(R.string.gif_plugin_empty)), host.getString(R.string.gif_plugin_empty));
  }

  @Test
  public void videoInfoTabShowsTheHeaderOfTheVideosStory() throws Exception {
    // The type code and keys are used as they stand. The actor gets an id and the name the tab
    // must later show, and the story holds a one-actor list.
    com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon actor =
        new com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon(482887193, null);
    actor.setStringByKey(3355, "actor-5");
    actor.setStringByKey(3373707, "Rita Costa");
    com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon story = com.facebook.graphql.model.GraphQLStory.newBuilder();
    story.setStringByKey(3355, "story-9");
    story.setList(-1422944994, com.google.common.collect.ImmutableList.of(actor.buildActor()));
    ContainerState state = new ContainerState(null, "video-1", null, "video-1", false);
    // The same feed props are set on the state and given to HeaderProps, so the header and the
    // container read one story.
    state.feedProps = FeedProps.of(story.buildStory());
    VideoInfoTabFragment tab = new VideoInfoTabFragment(state, new ModelWrapper(null),
        new HeaderProps(state.feedProps), null);
    Activity host = Start.host(tab);
    shadowOf(Looper.getMainLooper()).idle();
    // The name is searched only inside the tab's content view, so the host's own views cannot
    // satisfy the check.
    assertShows(findText(tab.getContentView(), "Rita Costa"), "Rita Costa");
  }

  @Test
  public void commentsScreenStopsItsSpinnerAndShowsItsComposerOnceItsViewIsReady() throws Exception {
    FeedbackFragmentConfigBuilder display = new FeedbackFragmentConfigBuilder();
    display.displayType = FeedbackDisplayMode.THREADED_PERMALINK;
    display.stateFlags = 1;
    FeedbackParamsBuilder params = new FeedbackParamsBuilder();
    params.feedback = new GraphQLFeedback(0, new int[0]);
    params.storyId = "story-1";
    params.fragmentConfigParams = new FeedbackFragmentConfigParams(display);
    params.loggingParams = new com.facebook.api.ufiservices.common.FeedbackLoggingParams((String) null, "feed", "newsfeed");
    Activity host = Start.host(FeedbackController.newInstance(params.build(), new Bundle(),
        CallerContext.forClass(FeedbackGifCardsTest.class), 0L));
    // The first child of the loading container is treated as the spinner, and GONE marks that
    // loading has finished.
    View spinner = ((ViewGroup) host.findViewById(R.id.feedback_comments_loading)).getChildAt(0);
    waitFor(() -> spinner.getVisibility() == View.GONE);
    assertEquals(View.GONE, spinner.getVisibility());
    assertTrue(host.findViewById(R.id.recycler_view).isShown());
    CommentComposerView composer = host.findViewById(R.id.in_feed_comment_composer_view);
    assertTrue(composer.editText.isShown() && composer.editText.getHeight() > 0);
    assertEquals(host.getString(R.string.comment_composer_hint), composer.editText.getHint().toString());
  }

  @Test
  public void commentsScreenWhoseViewCantBeMadeSaysSoInItsCommentsList() throws Exception {
    FeedbackFragmentConfigBuilder display = new FeedbackFragmentConfigBuilder();
    display.displayType = FeedbackDisplayMode.THREADED_PERMALINK;
    display.stateFlags = 1;
    FeedbackParamsBuilder params = new FeedbackParamsBuilder();
    params.feedback = new GraphQLFeedback(0, new int[0]);
    params.storyId = "story-1";
    params.fragmentConfigParams = new FeedbackFragmentConfigParams(display);
    params.loggingParams = new com.facebook.api.ufiservices.common.FeedbackLoggingParams((String) null, "feed", "newsfeed");
    FeedbackController controller = FeedbackController.newInstance(params.build(), new Bundle(),
        CallerContext.forClass(FeedbackGifCardsTest.class), 0L);
    Activity host = Start.host(controller);
    ViewGroup list = host.findViewById(R.id.feedback_comments_loading);
    // Waiting for normal creation to finish first means the failure arrives after the spinner is
    // already gone.
    waitFor(() -> list.getChildAt(0).getVisibility() == View.GONE);
    // The creation's failure is told on the background pool, as its future's callback is.
    Thread pool = new Thread(() -> new ViewCreatedCallback(controller, controller.getView(), null).onFailure(new IllegalStateException("inflation failed")));
    pool.start();
    // join waits for the callback on that thread to finish, so whatever it posted is already
    // queued when waitFor idles the looper.
    pool.join();
    String failure = host.getString(R.string.feedback_loading_error_title);
    // Waits until the failure title exists in the loading container and has been given a height.
    waitFor(() -> findText(list, failure) != null && findText(list, failure).getHeight() > 0);
    assertShows(findText(list, failure), failure);
    assertEquals(View.GONE, list.getChildAt(0).getVisibility());
    // Once the error shows, the spinner must stay gone and the comments list must be hidden.
    assertTrue(!host.findViewById(R.id.recycler_view).isShown());
  }
}
