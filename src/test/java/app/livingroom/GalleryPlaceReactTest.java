/*
 * Tests that each screen, once started and its fetch answered, shows the right text: a location
 * picker opened from an edit-location screen, the same picker around a preset location, a private
 * gallery and a business composer. Each test starts the screen, runs the main looper so posted
 * work runs, and then looks up views by their text or id. Shared helpers search the window's view
 * tree for a string and check that the match is really visible.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.facebook.local.recommendations.editpostlocation.RecommendationsEditPostLocationActivity;
import com.facebook.pages.app.composer.activity.edit.BizComposerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** Screens that show what their own code shows once their start or fetch is answered. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPlaceReactTest {

  /**
   * Searches depth-first and returns the first match in child order, or null when no view in the
   * tree holds exactly this text. contentEquals compares characters only, so a styled text matches
   * its plain string.
   */
  private static TextView text(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = text(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * The string id is turned into text through the activity. Passing needs a view that is shown,
   * laid out with a non-zero width and height, and drawn in a colour whose alpha is above zero.
   * For example, 0x00FFFFFF has alpha 0 and fails.
   */
  private static void assertShown(Activity activity, int string) {
    TextView shown = text(activity.getWindow().getDecorView(), activity.getString(string));
    assertNotNull(shown);
    assertTrue(shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
    assertTrue(Color.alpha(shown.getCurrentTextColor()) > 0);
  }

  @Test
  public void editPostLocationSearchesNearbyWithoutAFixAndItsSpinnerStops() {
    android.app.Application app = RuntimeEnvironment.getApplication();
    // Gives the app's own package one signature before any activity is built, so it is already in
    // place when the screens below read their package info.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
        new android.content.pm.Signature[] {new android.content.pm.Signature("0a0b0c")};
    RecommendationsEditPostLocationActivity caller = Robolectric.buildActivity(RecommendationsEditPostLocationActivity.class,
        new Intent().putExtra("post_id", "5").putExtra("placelist_id", "9")).setup().get();
    // Setting up the caller starts another activity. That intent is taken here and replayed into
    // the chrome host, and setClass swaps only the component, so the extras carry over.
    Intent asked = shadowOf(caller).getNextStartedActivity();
    FragmentChromeHostActivity host = Robolectric.buildActivity(FragmentChromeHostActivity.class,
        new Intent(asked).setClass(app, FragmentChromeHostActivity.class)).setup().get();
    // Runs every task queued on the main looper, so the started fetches deliver their answers
    // before any assertion.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(host.findViewById(R.id.place_picker_search).isShown());
    // Without a fix the nearby search goes out with no location; its answer stops the footer spinner.
    PlacePickerFragment picker = (PlacePickerFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    // The footer is GONE only after the nearby search has answered. While the request is still
    // pending, the spinner would still be visible.
    assertEquals(View.GONE, ((PlacePickerResultsViewImpl) picker.resultsView).footerView.getVisibility());
    // With no location and no places, the list says so.
    assertShown(host, R.string.place_picker_location_warning);
    assertShown(host, R.string.place_picker_no_places_nearby);
    // A typed query that finds nothing keeps the picker's own empty text, not the nearby one.
    ((TextView) host.findViewById(R.id.place_picker_search)).setText("cafe");
    shadowOf(Looper.getMainLooper()).idle();
    assertShown(host, R.string.place_picker_no_results);
    // text() also returns views that are GONE, so the nearby-empty view is still found here and
    // its visibility is checked directly. If that view had never been inflated, this line would
    // throw instead of failing the assert.
    assertEquals(View.GONE, text(host.getWindow().getDecorView(), host.getString(R.string.place_picker_no_places_nearby)).getVisibility());
  }

  @Test
  public void placePickerAroundAPresetLocationSaysWhenItsNearbySearchFindsNothing() throws Exception {
    android.app.Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
        new android.content.pm.Signature[] {new android.content.pm.Signature("0a0b0c")};
    // A fixed GPS fix with a 20 m accuracy, handed to the picker as its preset search location in
    // place of a device fix.
    android.location.Location near = new android.location.Location("gps");
    near.setLatitude(37.48);
    near.setLongitude(-122.15);
    near.setAccuracy(20);
    PlacePickerConfigurationBuilder builder = new PlacePickerConfigurationBuilder();
    builder.presetSearchLocation = com.facebook.ipc.composer.model.ComposerLocation.A00(near);
    Activity host = com.jalsator.runtime.Start.host("app.livingroom.PlacePickerFragment",
        new Intent().putExtra("place_picker_configuration", new com.facebook.places.checkin.ipc.PlacePickerConfiguration(builder)));
    // Moves the clock forward by one frame, so work scheduled for the next frame also runs, not
    // just tasks that are already due.
    shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    assertShown(host, R.string.place_picker_no_places_nearby);
    // A typed query around a preset location hides the location warning.
    ((TextView) host.findViewById(R.id.place_picker_search)).setText("cafe");
    shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    assertEquals(View.GONE, text(host.getWindow().getDecorView(), host.getString(R.string.place_picker_location_warning)).getVisibility());
  }

  @Test
  public void privateGalleryAsksForItsMediaAndSaysWhenItCannotLoad() throws Exception {
    // The gallery is hosted on its own with only a user id. Its media request fails, which leaves
    // the failure text on screen.
    Activity host = com.jalsator.runtime.Start.host("app.livingroom.PandoraPrivateGalleryFragment", new Intent().putExtra("userId", "4"));
    shadowOf(Looper.getMainLooper()).idle();
    assertShown(host, R.string.failure_try_again);
  }

  @Test
  public void bizComposerStartedOnItsOwnBeginsANewPost() {
    // No extras are given, so the composer takes the path for a new post.
    Activity composer = Robolectric.buildActivity(BizComposerActivity.class, new Intent()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertShown(composer, R.string.biz_composer_places_title);
  }
}
