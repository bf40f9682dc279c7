/*
 * Opens single page tabs through route 260, with profile id 123 and a tab type, and checks which
 * fragment ends up in the content container and what it shows. open builds the host activity to
 * resumed and drains the looper, and content reads the hosted fragment. shownLitho checks that
 * this fragment's root view is a LithoView that is shown, while waitFor and hasText poll and
 * search the view tree. Two tests set a config value or gate value before opening and remove it in
 * finally, so later tests find the shared caches as they were. One test expects an unknown tab
 * type to throw while the activity is built.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page's tabs, each opened on its own through the standalone tab route (260). */
@RunWith(RobolectricTestRunner.class)
public class PageTabsTest {

  /**
   * Callers may add further extras to the returned intent before opening it.
   */
  private static Intent tab(String type) {
    return new Intent().putExtra("target_fragment", 260).putExtra("com.facebook.katana.profile.id", 123L)
        .putExtra("arg_pages_fragment_tab_type", type);
  }

  private static FragmentChromeHostActivity open(Intent intent) {
    // Setting the class makes the intent explicit for the activity built from it.
    intent.setClass(RuntimeEnvironment.getApplication(), FragmentChromeHostActivity.class);
    FragmentChromeHostActivity activity = Robolectric.buildActivity(FragmentChromeHostActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static Fragment content(FragmentChromeHostActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  private static boolean shownLitho(Fragment fragment) {
    // Both checks count: a LithoView that is hidden fails, and so does a root view of another
    // type.
    return fragment.getView() instanceof LithoView && fragment.getView().isShown();
  }

  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    // Returns quietly after 250 tries, so callers assert afterwards.
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static boolean hasText(View view, String text) {
    // Matches the characters of the view's text exactly, and returns true as soon as any view in
    // the subtree matches.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (hasText(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Fields are keyed by the hashCode of their names. For example, location("Downtown", "1 Main
   * St") gives a place named "Downtown" whose address node holds full_address "1 Main St".
   */
  private static GSTModelShape1S0000000 location(String name, String address) {
    GSTModelShape1S0000000 place = new GSTModelShape1S0000000(0, new int[0]);
    GSTModelShape1S0000000 fullAddress = new GSTModelShape1S0000000(0, new int[0]);
    fullAddress.setField("full_address".hashCode(), address);
    place.setField("name".hashCode(), name);
    place.setField("address".hashCode(), fullAddress);
    return place;
  }

  @Test
  public void childLocationsTabListsTheGivenLocationsUnderThePageName() throws Exception {
    Intent intent = tab("ACTION_22").putExtra("profile_name", "Corner Bakery");
    // The locations travel in the intent as a list extra, one node per location, in order.
    IntentExtras.putList(intent, "extra_child_locations",
        new ArrayList<>(Arrays.asList(location("Downtown", "1 Main St"), location("Riverside", "9 River Rd"))));
    FragmentChromeHostActivity host = open(intent);
    View root = host.getWindow().getDecorView();
    // Waits only for the second location. The page name and the first location are then checked
    // without waiting.
    waitFor(() -> hasText(root, "Riverside"));
    assertTrue(content(host) instanceof PageChildLocationsListFragment);
    assertTrue(hasText(root, "Corner Bakery"));
    assertTrue(hasText(root, "Downtown") && hasText(root, "1 Main St"));
    assertTrue(hasText(root, "Riverside") && hasText(root, "9 River Rd"));
  }

  @Test
  public void loyaltyTabHostsTheLoyaltyProgramRoute() {
    FragmentChromeHostActivity host = open(tab("ACTION_23"));
    assertTrue(content(host) instanceof PageLoyaltyFragment);
    assertTrue(host.findViewById(R.id.page_loyalty_content).isShown());
    // The storefront container must hold at least one child once the loyalty tab is up.
    assertTrue(((ViewGroup) host.findViewById(R.id.storefront_react_container)).getChildCount() > 0);
  }

  @Test
  public void movieShowtimesTabShowsItsShowtimesList() {
    Fragment showtimes = content(open(tab("ACTION_28")));
    assertTrue(showtimes instanceof PageMovieShowtimesFragment);
    assertTrue(shownLitho(showtimes));
  }

  @Test
  public void photosTabShowsItsPhotoList() {
    FragmentChromeHostActivity host = open(tab("TAB_PHOTOS"));
    assertTrue(content(host) instanceof PagesPhotosReactionSurfaceTabFragment);
    assertTrue(host.findViewById(android.R.id.list).isShown());
  }

  @Test
  public void videosTabAsksForItsVideoListsWithItsFaceSize() throws Exception {
    FragmentChromeHostActivity host = open(tab("ACTION_48"));
    PagesVideosTabFragment videos = (PagesVideosTabFragment) content(host);
    assertTrue(videos.showVideoLists);
    assertTrue(hasText(host.getWindow().getDecorView(), host.getString(R.string.page_videos_title)));
    // Builds a fetcher for this fragment and calls it directly, to read the query it would send.
    // The casts need call to return a FetchTask whose request query is a GraphQLQuery2.
    GraphQLQuery2 query = (GraphQLQuery2) ((FetchTask) new VideoListsFetcher(videos, true).call()).request.query;
    // The image size parameter must equal the small profile image size in pixels, as text. For
    // example, a 40-pixel dimension gives "40".
    assertEquals(String.valueOf(host.getResources().getDimensionPixelSize(R.dimen2.profile_image_size_small)),
        query.getParameters().get("profile_image_size"));
  }

  @Test
  public void showPlaylistsTabShowsItsPlaylists() {
    Fragment playlists = content(open(tab("ACTION_35")));
    assertTrue(playlists instanceof PagesShowPlaylistsFragment);
    assertTrue(shownLitho(playlists));
  }

  @Test
  public void profileFramesTabShowsItsFrames() {
    Fragment frames = content(open(tab("ACTION_39")));
    assertTrue(frames instanceof ProfileFramesFragment);
    assertTrue(shownLitho(frames));
  }

  @Test
  public void recommendationsTabShowsTheReviewsFeedWhenItsFlagIsOn() {
    // Writes the flag into the shared config map before the tab is opened. The finally block
    // removes it, so later tests in the same process run without it.
    MobileConfigProvider.getInstance(RuntimeEnvironment.getApplication()).getValueMap().put(290077796214648L, true);
    try {
      FragmentChromeHostActivity host = open(tab("ACTION_40"));
      assertTrue(content(host) instanceof PagesSurfaceRecommendationsFeedFragment);
      assertTrue(shownLitho(content(host)));
      assertTrue(hasText(host.getWindow().getDecorView(), "Reviews"));
    } finally {
      MobileConfigProvider.getInstance(RuntimeEnvironment.getApplication()).getValueMap().remove(290077796214648L);
    }
  }

  @Test
  public void extraClipsTabShowsItsClipsAndAnUnknownTabIsRefused() {
    Fragment clips = content(open(tab("ACTION_45")));
    assertTrue(clips instanceof PagesExtraClipsFragment);
    assertTrue(shownLitho(clips));
    // Opening TAB_HOME must throw IllegalArgumentException out of activity setup. Reaching fail
    // means nothing was thrown.
    try {
      open(tab("TAB_HOME"));
      fail();
    } catch (IllegalArgumentException expected) {
      // The message names the rejected type exactly as given.
      assertEquals("Invalid Pages Surface Tab Type: TAB_HOME", expected.getMessage());
    }
  }

  @Test
  public void shopTabShowsTheStorefrontWhenItsGateIsOn() {
    ServiceLocator locator = ServiceLocator.get(RuntimeEnvironment.getApplication());
    // Gate 541 is set to true in the locator's gatekeeper cache for this test only, and the
    // finally block removes it.
    GatekeeperCache.getInstance(locator).values.put(541, true);
    try {
      FragmentChromeHostActivity host = open(tab("ACTION_43"));
      assertTrue(content(host) instanceof StorefrontReactNativeFragment);
      assertTrue(host.findViewById(R.id.storefront_content).isShown());
      assertTrue(hasText(host.getWindow().getDecorView(), "Shop"));
    } finally {
      GatekeeperCache.getInstance(locator).values.remove(541);
    }
  }
}
