/*
 * Robolectric tests that open screens the way the app opens them and check that the expected text
 * or hint is shown. Screens are opened through activity intents naming a target fragment number,
 * or through a runtime helper that hosts a fragment. launch sets the component on the intent, runs
 * the activity through setup and drains the main looper. findText then searches the resulting
 * views depth first for a shown TextView. Screens that fill in from background work are polled in
 * bounded loops, and a test that adds entries to a shared store removes them in finally.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Action;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;
import com.facebook.tagging.conversion.FriendSuggestionsAndSelectorActivity;
import com.facebook.user.model.User;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Part 002's screens opened as the app opens them, on input made here. */
@RunWith(RobolectricTestRunner.class)
public class Part002OpenedScreensTest {

  private static Activity launch(Class<? extends Activity> type, Intent intent) {
    // setClass fills in the component so the extras reach the given activity class. setup carries
    // the activity through create, start and resume.
    Activity activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    // Runs main-thread work posted during setup, such as fragment transactions, before the caller
    // inspects the views.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static TextView findText(View view, String text) {
    // Matches on shown views only, comparing the text or the hint with contentEquals because both
    // are CharSequence. A null hint becomes the text "null" through String.valueOf.
    if (view instanceof TextView && view.isShown()
        && (text.contentEquals(((TextView) view).getText()) || text.contentEquals(String.valueOf(((TextView) view).getHint())))) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        // Returns the first match depth first, or null once every child has been searched without
        // a match.
        TextView found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void quickPromotionRouteShowsTheInterstitialWithItsButtons() {
    QuickPromotionDefinition$Creative creative = new QuickPromotionDefinition$Creative();
    creative.title = "Turn on notifications";
    creative.content = "Hear when friends go live.";
    creative.primaryAction = new QuickPromotionDefinition$Action();
    creative.primaryAction.title = "Turn On";
    creative.secondaryAction = new QuickPromotionDefinition$Action();
    creative.secondaryAction.title = "Not Now";
    QuickPromotionDefinition definition = new QuickPromotionDefinition();
    definition.creatives = Collections.singletonList(creative);
    // The definition supplies the title, content and both action labels that the loop below
    // expects on screen.
    View screen = launch(FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 71)
        .putExtra(QuickPromotionBaseFragment.ARG_DEFINITION, definition)).getWindow().getDecorView();
    for (String text : new String[] {"Turn on notifications", "Hear when friends go live.", "Turn On", "Not Now"}) {
      assertTrue(text, findText(screen, text) != null);
    }
  }

  @Test
  public void friendSelectorListsTheFriendsToTag() throws InterruptedException {
    // The store is shared through the locator, so the users added here are removed in finally to
    // keep other tests unaffected.
    TagSuggestionsHelper store = (TagSuggestionsHelper) ServiceLocator.get(RuntimeEnvironment.getApplication()).getInstance(25951);
    User ada = new User("4", "Ada Lovelace", null, null, null);
    User grace = new User("5", "Grace Hopper", null, null, null);
    store.users.add(ada);
    store.users.add(grace);
    try {
      FriendSelectorConfigBuilder config = new FriendSelectorConfigBuilder();
      config.allowFriendSelection = true;
      View screen = launch(FriendSuggestionsAndSelectorActivity.class, new Intent().putExtra("friend_selector_config", config.build()))
          .getWindow().getDecorView();
      // The friends load on a background thread.
      for (int i = 0; i < 250 && findText(screen, "Grace Hopper") == null; i++) {
        // Up to 250 rounds of a 20 ms sleep plus 100 ms of looper time. The loop stops as soon as
        // the second friend appears.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      }
      assertTrue(findText(screen, "Ada Lovelace") != null);
      assertTrue(findText(screen, "Grace Hopper") != null);
    } finally {
      store.users.remove(ada);
      store.users.remove(grace);
    }
  }

  @Test
  public void manualAppointmentRowsSayWhatTheyHoldWhenItsSettingsFailToLoad() throws InterruptedException {
    // Opens the manual appointment screen for page "123". Per this test's name, that page's
    // settings fail to load.
    Activity manual = launch(FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 647).putExtra("page_id", "123"));
    ViewGroup rows = manual.findViewById(R.id.manual_appointment_list);
    // Rows are added after background work, so the loop waits at most 250 rounds for the first
    // child.
    for (int i = 0; i < 250 && rows.getChildCount() == 0; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(findText(rows, manual.getString(R.string.appointment_row_service)) != null);
    assertTrue(findText(rows, manual.getString(R.string.appointment_row_date)) != null);
    assertTrue(findText(rows, manual.getString(R.string.appointment_row_end_time)) != null);
    // Even after the failed load, the list must stay visible with rows that name what each holds.
    assertEquals(View.VISIBLE, rows.getVisibility());
  }

  @Test
  public void liveCommentBarAsksForAComment() throws Exception {
    com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment comments =
        new com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment();
    com.jalsator.runtime.Start.host(comments);
    // The flags are set after hosting, and the latest dialog is then expected to show the comment
    // hint in its input.
    comments.setCommentFlags(false, true);
    View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(findText(dialog.findViewById(R.id.live_event_comment_input), dialog.getContext().getString(R.string.comment_composer_hint)) != null);
  }

  @Test
  public void inFeedCommentComposerAsksForAComment() throws Exception {
    android.os.Bundle arguments = new android.os.Bundle();
    // The story and the feedback are empty models built from zero and an empty int array, each
    // wrapped in FeedProps under keys from the shared string table.
    BundleHelper.put(arguments, StringConstants5.$const$string(1049), FeedProps.of(new com.facebook.graphql.model.GraphQLStory(0, new int[0])));
    BundleHelper.put(arguments, StringConstants5.$const$string(777), FeedProps.of(new com.facebook.graphql.model.GraphQLFeedback(0, new int[0])));
    com.jalsator.runtime.Start.host("app.livingroom.InFeedCommentComposerFragment", new Intent().putExtras(arguments));
    View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(findText(dialog.findViewById(R.id.in_feed_comment_composer_view), dialog.getContext().getString(R.string.comment_composer_hint)) != null);
  }
}
