/*
 * Robolectric tests that open list screens, let their server requests fail or come back empty, and
 * check that each screen's own message or header text appears. A screen is opened by building an
 * activity, by routing a number through FragmentChromeHostActivity, or through Start.host.
 * showsText then polls until findText locates the exact string in the decor view, and asserts that
 * it is shown, sized and not transparent. In the friend list test, the failing response is set on
 * the fragment's data controller directly.
 */
package app.livingroom;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Screens whose lists come from the server: each sends its request, and with the server's failure
 * shows its own error or empty text, readable, where the list would stand.
 */
@RunWith(RobolectricTestRunner.class)
public class FetchFailureStatesTest {

  /**
   * Sets the intent's target class on the Robolectric application and runs setup. It then idles
   * the main looper so work posted by the lifecycle has run.
   */
  private static <T extends Activity> T launch(Class<T> type, Intent intent) throws InterruptedException {
    intent.setClass(RuntimeEnvironment.getApplication(), type);
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Up to 250 tries 20 ms apart. idle runs only messages due now without moving the clock, and a
   * timeout ends quietly so showsText's assertNotNull reports it.
   */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static TextView findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The text stands on the screen, shown, with a size and a colour that is not transparent. */
  private static void showsText(Activity activity, String text) throws InterruptedException {
    // The decor view is searched again on every poll, since the text may sit in a view added only
    // after the failure arrives.
    waitFor(() -> findText(activity.getWindow().getDecorView(), text) != null);
    TextView view = findText(activity.getWindow().getDecorView(), text);
    assertNotNull(text, view);
    assertTrue(text, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    // The top byte of the colour is its alpha, which must not be zero.
    assertNotEquals(text, 0, view.getCurrentTextColor() >>> 24);
  }

  private static Activity route(int screen, Intent extras) throws InterruptedException {
    return launch(com.facebook.base.activity.FragmentChromeHostActivity.class, extras.putExtra("target_fragment", screen));
  }

  @Test
  public void graphEditorVoteTabSaysItsQuestionsCouldNotLoad() throws InterruptedException {
    Activity editor = launch(com.facebook.crowdsourcing.grapheditor.activity.GraphEditorActivity.class, new Intent());
    showsText(editor, "Couldn't load questions. Tap to try again.");
  }

  @Test
  public void musicPickerSaysItsMusicCouldNotLoad() throws InterruptedException {
    Activity picker = launch(com.facebook.composer.music.activities.MusicPickerActivity.class,
        new Intent().putExtra("browse_session_id", "s1"));
    // The Popular label and the failure message must both be on the screen.
    showsText(picker, "Popular");
    showsText(picker, "Couldn't load music.");
  }

  @Test
  public void adsTransparencyShowsThePageAndSaysItsAdsCouldNotLoad() throws InterruptedException {
    Activity ads = route(576, new Intent().putExtra("page_id", "123").putExtra("page_name", "Corner Bakery"));
    // The page name from the extras must appear alongside the ads failure text.
    showsText(ads, "Corner Bakery");
    showsText(ads, "Couldn't load this Page's ads.");
  }

  @Test
  public void suggestedSaleGroupsSayTheirGroupsCouldNotLoad() throws InterruptedException {
    Activity groups = route(382, new Intent().putExtra("POST_ID_KEY", "55"));
    showsText(groups, "Couldn't load suggested groups.");
  }

  @Test
  public void userReviewsShowTheirErrorInPlaceOfTheList() throws InterruptedException {
    Activity reviews = route(75, new Intent().putExtra("com.facebook.katana.profile.id", "123").putExtra("profile_name", "Ana"));
    showsText(reviews, "Couldn't load. Tap to try again.");
  }

  @Test
  public void friendListSaysItsFriendsCouldNotLoadWhenItsFetchFails() throws InterruptedException {
    androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) route(89, new Intent().putExtra("com.facebook.katana.profile.id", "4"));
    // The fragment is read from the content container and cast to its class, so the test can reach
    // its data controller.
    AllFriendListContentFragment fragment = (AllFriendListContentFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    // The surface's fetch ends as the server stand-in ends it.
    fragment.dataController.setResponse(new BadgeSelectorResponse(null, FetchRequestKind.FROM_SERVER, new java.io.IOException("No GraphQL server")));
    showsText(host, "Could not load friends.");
  }

  @Test
  public void minutiaePickerTabSaysItHasNoFeelingsOrActivities() throws InterruptedException {
    MinutiaeConfigurationBuilder builder = new MinutiaeConfigurationBuilder();
    builder.sessionId = "s1";
    builder.tab = ComposerTab.PRIMARY;
    Activity picker = launch(com.facebook.composer.minutiae.activity.MinutiaeTabbedPickerActivity.class,
        new Intent().putExtra("minutiae_configuration", new com.facebook.composer.minutiae.util.MinutiaeConfiguration(builder)));
    showsText(picker, "No feelings or activities yet.");
  }

  @Test
  public void blockedListOfAGroupShowsItsErrorViewWhenItsFetchFails() throws Exception {
    Activity host = Start.host("app.livingroom.BlockedListFragment",
        new Intent().putExtra("group_feed_id", "group-7").putExtra(ConstantStrings.$const$string(206), "Garden club"));
    showsText(host, "No members to show.");
  }

  @Test
  public void adminListOffersToAddAdminsWhenItsFetchFails() throws Exception {
    Activity host = Start.host("app.livingroom.AdminListFragment", new Intent().putExtra("group_feed_id", "group-7"));
    // Even when its fetch fails, the admin list must offer this action text.
    showsText(host, "Add admins");
  }

  @Test
  public void recentlyDeactivatedListShowsItsHeaderWhenItsFetchFails() throws Exception {
    Activity host = Start.host("app.livingroom.RecentlyDeactivatedListFragment", new Intent().putExtra("group_feed_id", "group-7"));
    // Even when its fetch fails, the list must keep showing this header text.
    showsText(host, "Recently deactivated");
  }
}
