/*
 * Robolectric tests that open routed screens in a fragment host activity, which picks the screen
 * from an integer "target_fragment" extra, and check what each screen shows when its content fails
 * to load. Every test builds an intent of ids, launches it, then polls the main looper until the
 * expected text, toast, finish or error appears before asserting. Polling and looper draining
 * matter because results posted to the main thread only run when the looper is idled.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.facebook.timeline.coverstockpatterns.artwork.CoverArtworkActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Part 006's routed page and group screens, each opened by its route on the ids it reads, as the start command opens it. */
@RunWith(RobolectricTestRunner.class)
public class Part006RoutesTest {

  /**
   * setClass sets the intent's component to the given type, and setup() drives the activity
   * through create, start, resume and visible before the looper is drained of posted work.
   */
  private static Activity launch(Class<? extends Activity> type, Intent intent) {
    intent.setClass(RuntimeEnvironment.getApplication(), type);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static Activity route(int screen, Intent extras) {
    // putExtra returns the same intent, so the caller's extras gain the screen number and the host
    // reads it to choose the screen.
    return launch(FragmentChromeHostActivity.class, extras.putExtra("target_fragment", screen));
  }

  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    // Up to 250 polls 20 ms apart, about five seconds; the condition is checked before each sleep,
    // and a timeout returns silently, so callers assert afterwards.
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      // Idling after each sleep delivers results that background work posted to the main looper.
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Depth-first, pre-order search returning the first match; the whole text must equal the target
   * ignoring case, so "Choose artwork" never matches "Artwork".
   */
  private static TextView findText(View view, String text) {
    if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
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
    // Null means no view in this subtree carries the text.
    return null;
  }

  /** The text stands on the screen, shown, with a size and a colour that is not transparent. */
  private static void showsText(Activity activity, String text) throws InterruptedException {
    // The view is looked up again below because the polling lambda keeps no result.
    waitFor(() -> findText(activity.getWindow().getDecorView(), text) != null);
    TextView view = findText(activity.getWindow().getDecorView(), text);
    assertNotNull(text, view);
    // isShown also requires every ancestor to be visible and attached, and a non-zero size shows
    // layout has run.
    assertTrue(text, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    // The unsigned shift keeps the alpha byte of the ARGB colour: 0xFF000000 gives 255, 0x00FFFFFF
    // gives 0.
    assertNotEquals(text, 0, view.getCurrentTextColor() >>> 24);
  }

  @Test
  public void menuAndPhotoRoutesSayTheirContentCouldNotLoad() throws InterruptedException {
    showsText(route(122, new Intent().putExtra("com.facebook.katana.profile.id", "123")), "Could not load the menu photos");
    showsText(route(114, new Intent().putExtra("page_id", "123").putExtra("profile_name", "Corner Bakery")), "Could not load the menu");
    showsText(route(118, new Intent().putExtra("com.facebook.katana.profile.id", "123").putExtra("fragment_title", "Photos")),
        "Could not load the photos");
  }

  @Test
  public void addMenuPhotoShowsItsTitleAndBothPhotoButtons() throws InterruptedException {
    Activity add = route(123, new Intent().putExtra("com.facebook.katana.profile.id", "123"));
    showsText(add, add.getString(R.string.add_photo_menu_title));
    showsText(add, add.getString(R.string.add_photo_menu_camera));
    showsText(add, add.getString(R.string.add_photo_menu_gallery));
  }

  @Test
  public void pageFriendInviterSaysItFoundNoFriends() throws InterruptedException {
    Activity inviter = route(137, new Intent().putExtra("arg_page_id", "123"));
    showsText(inviter, inviter.getString(R.string.friend_selector_empty_state));
  }

  @Test
  public void groupNotificationSettingsCloseWithTheirMessageWhenTheyCannotLoad() throws InterruptedException {
    Activity settings = route(55, new Intent().putExtra("group_feed_id", "123"));
    // The screen is expected to close itself, then the latest toast must equal the resource
    // string.
    waitFor(settings::isFinishing);
    assertTrue(settings.isFinishing());
    assertEquals(settings.getString(2131826328), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void permalinkReactorsListTitlesItselfAndSaysTheReactionsCouldNotLoad() throws InterruptedException {
    // Fields are set on the builder directly, then the built params travel to the screen as one
    // extra.
    ProfileListParamsBuilder params = new ProfileListParamsBuilder();
    params.feedbackId = "fb-9";
    params.title = "People who reacted";
    Activity reactors = route(16, new Intent().putExtra("profileListParams",
        new com.facebook.ufiservices.flyout.params.ProfileListParams(params)));
    showsText(reactors, "People who reacted");
    showsText(reactors, reactors.getString(R.string.reactors_list_load_failed));
  }

  @Test
  public void groupCoverRepositionShowsTheChosenPhotoAtTheCoverSize() throws Exception {
    // A real 64 by 48 PNG on disk gives the screen an image it can decode from the file URI.
    java.io.File photo = java.io.File.createTempFile("cover", ".png");
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
      android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
          .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    }
    Activity reposition = route(582, new Intent().putExtra("group_id", "123")
        .putExtra("cover_photo_uri", android.net.Uri.fromFile(photo).toString()).putExtra("cover_photo_fbid", "9"));
    android.widget.ImageView crop = reposition.findViewById(R.id.groups_cover_photo_reposition_crop);
    assertTrue(crop.isShown() && crop.getWidth() > 0 && crop.getHeight() > 0);
    // A non-null drawable shows the chosen photo was loaded into the crop view.
    assertNotNull(crop.getDrawable());
  }

  @Test
  public void coverArtworkSendsItsArtworkQueryAndTakesTheServersFailure() throws InterruptedException {
    Activity activity = launch(CoverArtworkActivity.class, new Intent().putExtra("session_id", "s1"));
    CoverArtworkFragment fragment = (CoverArtworkFragment) ((CoverArtworkActivity) activity).BJ3()
        .findFragmentById(R.id.cover_artwork_fragment_container);
    // Waits until the fragment's artwork query response records an error, read straight from its
    // section binder.
    waitFor(() -> fragment.sectionBinder.response.error != null);
    assertNotNull(fragment.sectionBinder.response.error);
    showsText(activity, "Choose artwork");
    showsText(activity, "Artwork");
    showsText(activity, "Couldn't load artwork.");
    // Unlike the notification settings screen, this one stays open after the failure.
    assertFalse(activity.isFinishing());
  }
}
