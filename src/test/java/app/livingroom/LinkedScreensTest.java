/*
 * Opens screens along the routes the app itself takes and checks what they show. The lead form is
 * hosted with props and an action link. FragmentChromeHostActivity is built with route 305 and a
 * path. The edit-post-location activity's started intent is resolved, replayed into the host, and
 * its result is fed back to the caller. Here findText matches only shown TextViews, and
 * assertShown also requires a positive width and a non-transparent text color. The last test
 * recreates the place picker host and checks that its title bar stays GONE.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.local.recommendations.editpostlocation.RecommendationsEditPostLocationActivity;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lead form's footer texts, route 305 and the place picker's action, each opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class LinkedScreensTest {

  /**
   * Polls at most 250 times, with a 20 ms sleep and a main-looper idle on each pass, and returns
   * quietly on timeout.
   */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static TextView findText(View view, String text) {
    // Unlike a plain search, a hidden TextView with matching text is skipped, and the search goes
    // on into its siblings.
    if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = findText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static void assertShown(View root, String text) {
    TextView view = findText(root, text);
    assertNotNull(text, view);
    // The text itself is the failure message, so a failed check names the string that did not
    // show.
    assertTrue(text, view.getWidth() > 0 && Color.alpha(view.getCurrentTextColor()) > 0);
  }

  @Test
  public void leadFormButtonsShowTheTextsOfItsLink() throws Exception {
    // An action link whose type tag comes from the model class, with field keys for the two button
    // texts.
    GraphQLStoryActionLink link = new GraphQLStoryActionLink(GraphQLStoryActionLink.TYPE_TAG,
        new int[] {"next_button_text".hashCode(), "submit_button_text".hashCode()});
    link.setCachedField("next_button_text".hashCode(), "Next question");
    link.setCachedField("submit_button_text".hashCode(), "Send my details");
    Bundle props = new Bundle();
    props.putString("lead_gen_props", new LeadGenPropsBase(null, false).toJson());
    // The link is stored as a parcelable beside the JSON props, so the form reads both from one
    // Bundle.
    BundleUtil.putParcelable(props, "lead_gen_data_actionlink", link);
    LeadGenUserInputFormFragment form = LeadGenUserInputFormFragment.newInstance(props, null, null);
    Start.host(form);
    // Runs pending work so that the form's views and footer are built before they are read.
    shadowOf(Looper.getMainLooper()).idle();
    View root = form.getView();
    // A form without questions stands on its last page: both buttons offer to send.
    assertEquals("Send my details", form.formView.continueButton.getText().toString());
    assertShown(form.footerView, "Send my details");
    // The close text is looked up from resources and searched in the whole form.
    assertShown(root, RuntimeEnvironment.getApplication().getString(R.string.lead_gen_footer_close));
  }

  @Test
  public void route305ShowsTheNativeTemplateScreenOfItsPath() throws Exception {
    // setup() takes the activity through create, start and resume, so the routed fragment is
    // attached before it is looked up.
    Activity host = Robolectric.buildActivity(FragmentChromeHostActivity.class, new Intent()
        .putExtra("target_fragment", 305).putExtra("screen_path", "/shell/home")).setup().get();
    ScreenFragment screen = (ScreenFragment)
        ((FragmentChromeHostActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content);
    // The path extra must reach the screen fragment unchanged.
    assertEquals("/shell/home", screen.screenPath);
    // The server is not here: the screen's fetch fails and its error view says so.
    String failure = host.getString(R.string.failure_try_again);
    waitFor(() -> findText(screen.contentView, failure) != null);
    assertShown(screen.contentView, failure);
  }

  @Test
  public void editPostLocationOpensThePlacePickerAndHandsThePickedPlaceBack() throws Exception {
    android.app.Application app = RuntimeEnvironment.getApplication();
    // Gives the app's package a signature before the caller activity is created.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
        new android.content.pm.Signature[] {new android.content.pm.Signature("0a0b0c")};
    RecommendationsEditPostLocationActivity caller =
        Robolectric.buildActivity(RecommendationsEditPostLocationActivity.class, new Intent()).setup().get();
    // The caller starts an activity at once on setup; this takes that request.
    Intent asked = shadowOf(caller).getNextStartedActivity();
    // The request must resolve to the chrome host, as the package manager would route it.
    assertEquals(FragmentChromeHostActivity.class.getName(),
        app.getPackageManager().resolveActivity(asked, 0).activityInfo.name);
    // Rebuilds the same intent with an explicit class so that Robolectric starts the host with its
    // extras.
    FragmentChromeHostActivity host = Robolectric.buildActivity(FragmentChromeHostActivity.class,
        new Intent(asked).setClass(app, FragmentChromeHostActivity.class)).setup().get();
    PlacePickerFragment picker = (PlacePickerFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertShown(picker.getView(), "Choose a Place");
    assertTrue(host.findViewById(R.id.place_picker_search).isShown());

    CheckinPlace place = CheckinPlace.newBuilder("Place", GraphQLServiceHolder.get()).getCheckinPlace();
    // Picking a place at index 0 must finish the host with RESULT_OK.
    picker.onPlaceClicked(place, 0);
    assertTrue(host.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
    // Delivers the host's result intent to the caller as the answer to its request.
    shadowOf(caller).receiveResult(asked, Activity.RESULT_OK, shadowOf(host).getResultIntent());
    // The caller must pass the very same place object on, under the key that StringConstants5
    // gives, not a copy.
    assertSame(place, IntentExtras.getExtra(shadowOf(caller).getResultIntent(), StringConstants5.$const$string(671)));
    assertTrue(caller.isFinishing());
  }

  @Test
  public void thePlacePickerHostKeepsItsTitleBarHiddenWhenRecreated() {
    android.app.Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
        new android.content.pm.Signature[] {new android.content.pm.Signature("0a0b0c")};
    RecommendationsEditPostLocationActivity caller =
        Robolectric.buildActivity(RecommendationsEditPostLocationActivity.class, new Intent()).setup().get();
    Intent asked = shadowOf(caller).getNextStartedActivity();
    org.robolectric.android.controller.ActivityController<FragmentChromeHostActivity> host = Robolectric.buildActivity(
        FragmentChromeHostActivity.class, new Intent(asked).setClass(app, FragmentChromeHostActivity.class)).setup();
    // recreate() destroys the activity and builds it again from its saved state.
    host.recreate();
    // The title bar must still be GONE after recreation, not just after the first setup.
    assertEquals(View.GONE, host.get().findViewById(R.id.titlebar).getVisibility());
  }
}
